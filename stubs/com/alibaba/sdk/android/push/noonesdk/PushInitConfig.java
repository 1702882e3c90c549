// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), which no
// registry serves: the settings PushServiceFactory.init takes.
package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

public class PushInitConfig {
    public final Application application;

    PushInitConfig(Application application) {
        this.application = application;
    }

    public static class Builder {
        private Application application;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public PushInitConfig build() {
            return new PushInitConfig(application);
        }
    }
}
