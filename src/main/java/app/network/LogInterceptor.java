/*
 * Forwards each request unchanged and, once the response returns, logs its HTTP status code
 * together with the request URL at debug level.
 */
package app.network;

import androidx.annotation.NonNull;

import com.lantarix.news.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // check request method
        checkRequestMethod(request);

        // do request
        Response response = chain.proceed(request);

        // log response
        logResponse(request, response);

        return response;
    }

    public final void checkRequestMethod(Request request) {
        String method = request.method();

        switch (method) {
            case "GET":
                break;
            case "POST":
                break;
            case "PUT":
                break;
            default:
                break;
        }
    }

    /**
     * The status code is passed as text as the first LogUtil.d argument, with the full request URL
     * as the second; a 404 becomes "404", for example.
     */
    public final void logResponse(Request request, Response response) {
        String method = response.code() + "";
        String url = request.url().toString();
        String httpCode = method;

        switch (httpCode) {
            case "200":
                LogUtil.d(method, url);
                break;
            default:
                LogUtil.d(method, url);
                break;
        }
    }
}
