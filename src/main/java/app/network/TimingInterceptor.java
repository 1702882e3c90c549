package app.network;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.lantarix.news.util.LogUtil;

import java.io.IOException;

import qa.g0_2;
import qa.i0_2;
import qa.j0_2;
import qa.z_2;

public class TimingInterceptor implements z_2 {
    /**
     * String.format uses the default locale, so %.1f may print a decimal comma; the lint warning
     * is suppressed.
     */
    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public i0_2 a(@NonNull a_2 chain) throws IOException {
        g0_2 request = chain.S();

        long tStart = System.nanoTime();
        LogUtil.i(String.format("发送请求 %s on %s\n%s", request.q(), chain.g(), request.k()));

        i0_2 response = chain.i(request);
        // The elapsed time is divided by 1e6 for milliseconds, e.g. 123456789 ns prints as
        // 123.5ms.
        long tEnd = System.nanoTime();

        // The logged body is limited to 1024 * 1024 = 1,048,576 bytes.
        j0_2 peekBody = response.Q0(1024 * 1024);
        LogUtil.i(String.format("收到结果：「%s」 \n 返回的json: 「%s」%.1fms%n%s",
                response.U0().q(),
                peekBody.W(),
                (tEnd - tStart) / 1e6d,
                response.I0()));

        return response;
    }
}
