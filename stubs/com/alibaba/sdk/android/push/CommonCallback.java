// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), which no
// registry serves: the result callback of a push SDK call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
