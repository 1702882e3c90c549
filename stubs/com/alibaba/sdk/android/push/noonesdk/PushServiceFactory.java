// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), which no
// registry serves: sets the SDK up and hands out its one CloudPushService (null before init).
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService service;

    public static synchronized void init(PushInitConfig initConfig) {
        if (service == null) {
            service = new CloudPushService();
        }
    }

    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }
}
