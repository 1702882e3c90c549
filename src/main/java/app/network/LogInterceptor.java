package app.network;

import androidx.annotation.NonNull;

import com.lantarix.news.util.LogUtil;

import java.io.IOException;

import qa.g0_2;
import qa.i0_2;
import qa.z_2;

/**
 * The method is checked before the request proceeds; the response is logged only after chain.i
 * returns.
 */
public class LogInterceptor implements z_2 {

    @NonNull
    @Override
    public i0_2 a(@NonNull a_2 chain) throws IOException {
        g0_2 request = chain.S();

        // check request method
        checkRequestMethod(request);

        // do request
        i0_2 response = chain.i(request);

        // log response
        logResponse(request, response);

        return response;
    }

    public final void checkRequestMethod(g0_2 request) {
        String method = request.m();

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
     * The method variable holds the response status code as text, not the HTTP method. For every
     * status the code and the request URL go to LogUtil.d.
     */
    public final void logResponse(g0_2 request, i0_2 response) {
        String method = response.W() + "";
        String url = request.q().toString();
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
