/*
 * Sets up one shared OkHttp client and a lazily built Retrofit service, plus helpers for common
 * request parameters, their signature and response dispatch. The static block builds the client
 * when the class loads. getApi() wraps that client in Retrofit on first use and caches the NewsApi
 * it creates. buildCommonParams() collects device and app values into a new map on each call.
 * sign() sorts and joins such a map before handing it to LJ.getT, and requestAndNotify() runs a
 * call on the IO scheduler and turns its outcome into one JsonRequest call on the main thread.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api 客户端，对retrofit <code>NewsApi</code> 进行封装
 */
public class ApiClient {
    /**
     * Both fields stay null until the first getApi() call sets them; volatile makes the written
     * references visible to other threads.
     */
    public static volatile Retrofit retrofit;
    public volatile static NewsApi api;
    public static final OkHttpClient httpClient;
    /**
     * Keys under which buildCommonParams() stores the network type, cuid, device model and OS
     * version.
     */
    public static final String NET_TYPE_KEY = "net_type";
    public static final String CUID_KEY = "cuid";
    public static final String MOBILE_MODELS_KEY = "mobile_models";
    public static final String OS_VERSION_KEY = "os_version";
    /**
     * System property that replaces the API base URL (tests and the start command point it at the
     * local stand-in server); unset, the app's own URL is used.
     */
    public static final String BASE_URL_PROPERTY = "lantarix.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://api.example/";

    static {
        // Connect and read each wait up to 120 seconds, and every request made through this client
        // also passes CommonParamsInterceptor.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClient = httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(new CommonParamsInterceptor())
                .build();
    }

    /**
     * Values are read at call time, so the network type reflects the connection at that moment,
     * and each call returns a new map. The device model joins maker and model with a hyphen, e.g.
     * Acme and X1 give Acme-X1. Insertion order does not matter, because sign() sorts the keys.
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

    /**
     * Keys are sorted in their original case and only then lowercased: for {b=2, C=3} the order is
     * C then b, giving c=3&b=2. Values are appended as text without URL encoding, so a null value
     * becomes the word null.
     */
    @NonNull
    public static String sign(@NonNull Map<String, Object> params) {
        // 1、异域调用接口的拼接字符串
        StringBuilder tempSb = new StringBuilder();
        // 2、对参数进行名称排序
        int i = 0;
        String[] tempParamArr = params.keySet().toArray(new String[0]);
        // 升序
        Arrays.sort(tempParamArr);

        // 3、轮询排序后的参数名,拼接参数名:值
        while (i < tempParamArr.length) {
            // 此处参数名要转成小写！
            tempSb.append(tempParamArr[i].toLowerCase());
            tempSb.append("=");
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
     * The base URL is read from the system property only on this first build, so setting the
     * property later has no effect while retrofit is non-null. Retrofit rejects a base URL that
     * does not end with a slash.
     */
    public static synchronized NewsApi getApi() {
         if (retrofit == null) {
             synchronized (ApiClient.class) {
                 // 单例模式
                 retrofit = new Retrofit.Builder()
                         .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                         .client(httpClient)
                         .addConverterFactory(GsonConverterFactory.create())
                         .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                         .build();

                 api = retrofit.create(NewsApi.class);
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
    public static <T> void requestAndNotify(@NonNull Observable<? extends Response> observable,
                                            @Nullable final HttpCallback<T> callback) {
        // noinspection unchecked
        DisposableObserver observer = new DisposableObserver<Response<HttpResponse>>() {
            // Checks run in order: the HTTP status, then a missing body, then the body's own
            // failure flag. Only a body that passes all three reaches request.b. A missing body is
            // reported as code -1 with HttpResponse.MSG_DEFAULT.
            @Override
            public void onNext(Response<HttpResponse> response) {
                JsonRequest<T> request = new JsonRequest<>(callback);

                // A response failing isSuccessful() reports its own code() and message() text.
                if (!response.isSuccessful()) {
                    request.a(response.code(), response.message());
                    return;
                }

                HttpResponse result = response.body();

                if (result == null) {
                    request.a(-1, HttpResponse.MSG_DEFAULT);
                    return;
                }

                if (result.isFailed()) {
                    request.a(result.getCode(), result.getMessage());
                    return;
                }

                request.b(result);
            }

            // Errors from the stream carry no HTTP code, so they are reported the same way as a
            // missing body: -1 with MSG_DEFAULT.
            @Override
            public void onError(Throwable e) {
                JsonRequest<T> request = new JsonRequest<>(callback);
                request.a(-1, HttpResponse.MSG_DEFAULT);
            }

            @Override
            public void onComplete() {

            }
        };

        // Subscribing starts the call at once; because of observeOn, onNext and onError run on the
        // Android main thread.
        observable.subscribeOn(Schedulers.io())
                // 数据从IO线程搬运至主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 最后开始订阅
                .subscribe(observer);
    }
}
