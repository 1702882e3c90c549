package app.network;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.HttpCallback;
import app.util.AppInfo;
import app.util.DeviceIdHelper;

import com.lantarix.news.model.response.HttpResponse;
import com.midenia.framework.util.NetworkUtil;
import com.midenia.nativeframework.LJ;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import qa.f0_2;

import retrofit2.x_2;
import retrofit2.y_2;

import y7.z_2;

/**
 * Api 客户端，对retrofit <code>NewsApi</code> 进行封装
 */
public class ApiClient {
    public static volatile y_2 retrofit;
    public volatile static NewsApi api;
    public static final f0_2 httpClient;
    public static final String NET_TYPE_KEY = "net_type";
    public static final String CUID_KEY = "cuid";
    public static final String MOBILE_MODELS_KEY = "mobile_models";
    public static final String OS_VERSION_KEY = "os_version";

    static {
        f0_2.a_2 httpClientBuilder = new f0_2.a_2();
        // Both timeouts are 120 seconds; every call through httpClient passes
        // CommonParamsInterceptor.
        httpClient = httpClientBuilder.k(120, TimeUnit.SECONDS)
                .j0(120, TimeUnit.SECONDS)
                .c(new CommonParamsInterceptor())
                .f();
    }

    /**
     * Builds a new map on each call, so network type and device id are read at call time and
     * callers may change the result.
     */
    public static HashMap<String, Object> buildCommonParams() {
        HashMap<String, Object> commonParams = new HashMap<>();

        // 设备型号
        commonParams.put(MOBILE_MODELS_KEY, Build.MANUFACTURER + "-" + Build.MODEL);
        // 操作系统
        commonParams.put("os", "android");
        // 操作系统版本号
        commonParams.put(OS_VERSION_KEY, Build.VERSION.RELEASE);
        // 软件版本号
        commonParams.put("soft_version", AppInfo.getInstance().getVersionName());
        // 网络环境
        commonParams.put(NET_TYPE_KEY, NetworkUtil.getNetworkType().getValue());
        // app名称
        commonParams.put("app", "DemoApp");
        // cuid
        commonParams.put(CUID_KEY, DeviceIdHelper.getInstance().getCuid());
        // 渠道id
        commonParams.put("channel", AppInfo.getInstance().getPlatformId());
        // 设置appKey
        commonParams.put("app_key", LJ.getK());
        // 设置appSecret
        commonParams.put("app_secret", LJ.getS());
        // 平台ID
        commonParams.put("platform", "android");

        return commonParams;
    }

    @NonNull
    public static String sign(@NonNull Map<String, Object> params) {
        // 1、异域调用接口的拼接字符串
        StringBuilder tempSb = new StringBuilder();
        // 2、对参数进行名称排序
        int i = 0;
        // Keys are sorted case-sensitively before lowercasing, so uppercase keys come first.
        // Example: {b=2, A=1} gives "a=1&b=2". Keys differing only in case yield duplicate names.
        String[] tempParamArr = params.keySet().toArray(new String[0]);
        // 升序
        Arrays.sort(tempParamArr);

        // 3、轮询排序后的参数名,拼接参数名:值
        while (i < tempParamArr.length) {
            // 此处参数名要转成小写！
            tempSb.append(tempParamArr[i].toLowerCase());
            tempSb.append("=");
            // Values are appended through String.valueOf, so a null value becomes "null".
            tempSb.append(params.get(tempParamArr[i]));

            if (i != tempParamArr.length - 1) {
                tempSb.append("&");
            }
            i++;
        }

        // 获取签名字符串
        String signStr = tempSb.toString();
        // 4、使用SDK调用签名方法获取签名
        return LJ.getT(signStr);
    }

    /**
     * The method is synchronized, so retrofit and api are built once and later calls return the
     * cached api.
     */
    public static synchronized NewsApi getApi() {
         if (retrofit == null) {
             synchronized (ApiClient.class) {
                 // 单例模式
                 retrofit = new y_2.b_2()
                         .c("https://api.example/")
                         .j(httpClient)
                         .b(mb.a_2.f())
                         .a(lb.g_2.d())
                         .f();

                 api = retrofit.g(NewsApi.class);
             }
         }

         return api;
    }

    /**
     * 异步请求后处理http响应，做是否成功的回调
     *
     * @param observable http请求
     * @param callback json数据解析后回调
     */
    public static <T> void requestAndNotify(@NonNull z_2<? extends x_2> observable,
                                            @Nullable final HttpCallback<T> callback) {
        // noinspection unchecked
        o8.d_2 observer = new o8.d_2<x_2<HttpResponse>>() {
            @Override
            public void onNext(x_2<HttpResponse> response) {
                JsonRequest<T> request = new JsonRequest<>(callback);

                // A response failing g() reports its own b() code and h() text.
                if (!response.g()) {
                    request.a(response.b(), response.h());
                    return;
                }

                HttpResponse result = response.a();

                // A null body and a transport error both report -1 with HttpResponse.MSG_DEFAULT.
                if (result == null) {
                    request.a(-1, HttpResponse.MSG_DEFAULT);
                    return;
                }

                // A failed result reports the server's own code and message; only the remaining
                // results reach request.b.
                if (result.isFailed()) {
                    request.a(result.getCode(), result.getMessage());
                    return;
                }

                request.b(result);
            }

            @Override
            public void onError(Throwable e) {
                JsonRequest<T> request = new JsonRequest<>(callback);
                request.a(-1, HttpResponse.MSG_DEFAULT);
            }

            @Override
            public void onComplete() {

            }
        };

        observable.J5(s8.b_2.d())
                // 数据从IO线程搬运至主线程
                .b4(b8.a_2.c())
                // 最后开始订阅
                .a(observer);
    }
}
