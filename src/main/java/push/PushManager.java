/*
 * Connects the app to a push SDK. initPushService configures the SDK with the application, and
 * initPushClient registers for push only once the user has agreed to the terms. A successful
 * registration then reports the device id to the backend through pushApi. getDeviceId returns an
 * empty string while no push service is available, which makes registerDevice return without
 * sending a request.
 */
package push;

import app.api.ApiService;
import app.api.NewsApiDelegate;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.HttpCallback;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantarix.news.model.response.HttpResponse;

import app.util.SharedPrefs;

import pushsdk.PushCallbackRegistry;

import report.PushReporter;

/**
 * 推送设置相关
 */
public class PushManager {

    public static final String TAG = "LANTARIX_PUSH_M";

    public static void registerDevice(){

        String deviceId = getDeviceId();

        // Stops here when no push service is available or its device id is null or empty, so no
        // request goes out without an id.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The request goes through the delegate built in the static block below. The callback
        // returns true from both shouldShowToast and shouldShowLoading.
        pushApi.sendFeedback(2, deviceId, new HttpCallback<Object>() {
            @Override
            public boolean shouldShowToast() {
                return true;
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {

            }
        });
    }

    public static String getDeviceId() {
        if (PushCallbackRegistry.getInstance().getPushService() == null) {
            return "";
        }
        return PushCallbackRegistry.getInstance().getPushService().getDeviceId();
    }


    public static void initPushClient(Context context){

        // Without agreement to the terms nothing is registered, so this path never reaches
        // registerDevice.
        if (SharedPrefs.isAgreedToTos()) {

            PushCallbackRegistry.getInstance().register(context, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    // Reporting the device is chained to a successful registration; a failed
                    // registration sends nothing.
                    registerDevice();
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {

                }
            }, new PushReporter());
        }
    }



    public static void initPushService(Application application){

        PushServiceFactory.init(new PushInitConfig.Builder()
                .application(application)
                .build());
    }

    public static final ApiService pushApi;
    static {
        pushApi = new NewsApiDelegate();
    }

}
