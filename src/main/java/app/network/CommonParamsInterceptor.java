/*
 * Adds a JSON "extension" header of shared parameters plus a signature to a request passing
 * through it, and copies the session token into its own header. The parameter map comes from
 * ApiClient.buildCommonParams(); for the config endpoint four device fields are dropped first. A
 * separate map then merges those parameters with the URL's query values and the token, and
 * ApiClient.sign turns it into the sign value. Only sign is written back into the header map, so
 * query values and the token are signed but not repeated in the header.
 */
package app.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.session.SessionManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {
    public static final String extensionKey = "extension";

    public CommonParamsInterceptor() {
    }

    @Override
    public @NonNull
    Response intercept(@NonNull Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        okhttp3.Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        Map<String, Object> commonParams = getCommonParams();
        // The config request is sent without the device fields
        if (url.toString().endsWith("api/v1/system/config")) {
            commonParams.remove("cuid");
            commonParams.remove("os_version");
            commonParams.remove("mobile_models");
            commonParams.remove("net_type");
        }
        // The signature covers the common params, the query params and the token
        Map allParams = new HashMap(commonParams);
        Iterator pathSegments = url.queryParameterNames().iterator();

        while(pathSegments.hasNext()) {
            String param = (String)pathSegments.next();
            String value = url.queryParameter(param);
            // A bare query name such as "?flag" yields null here and is left out of the signature.
            if (value != null) {
                allParams.put(param, value);
            }
        }

        String token = SessionManager.getInstance().getToken();
        if (token != null) {
            allParams.put("token", token);
        }

        String sign = ApiClient.sign(allParams);
        commonParams.put("sign", sign);
        newBuilder.addHeader(extensionKey, new Gson().toJson(commonParams));
        if (token != null) {
            newBuilder.addHeader("token", token);
        }

        return chain.proceed(newBuilder.build());
    }

    public final Map<String, Object> getCommonParams() {
        return ApiClient.buildCommonParams();
    }

}
