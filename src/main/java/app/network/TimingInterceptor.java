/*
 * Logs each outgoing request's URL, connection and headers, then the response URL, up to 1 MiB of
 * its body, the elapsed time and the response headers.
 */
package app.network;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.lantarix.news.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TimingInterceptor implements Interceptor {
    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        long tStart = System.nanoTime();
        LogUtil.i(String.format("发送请求 %s on %s\n%s", request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);
        long tEnd = System.nanoTime();

        // peekBody copies at most 1048576 bytes without consuming the real body, so later readers
        // still get all of it. The elapsed time is nanoseconds divided by 1e6, e.g. 2,500,000 ns
        // prints as 2.5ms.
        ResponseBody peekBody = response.peekBody(1024 * 1024);
        LogUtil.i(String.format("收到结果：「%s」 \n 返回的json: 「%s」%.1fms%n%s",
                response.request().url(),
                peekBody.string(),
                (tEnd - tStart) / 1e6d,
                response.headers()));

        return response;
    }
}
