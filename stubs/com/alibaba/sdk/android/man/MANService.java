// Stand-in for Alibaba Cloud Mobile Analytics (com.aliyun.ams:alicloud-android-man), which no
// registry serves. Nothing leaves the device: the tracker records every hit it is sent
// (MANAnalytics.Tracker.sent), whether or not init was called, as the SDK queues hits before init.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MANService {
    private final MANAnalytics analytics = new MANAnalytics();

    public MANAnalytics getMANAnalytics() {
        return analytics;
    }

    public static class MANAnalytics {
        private final Tracker tracker = new Tracker();
        public boolean initialized;
        public boolean crashReporterOn = true;

        public void init(Application application, Context context) {
            initialized = true;
        }

        public void turnOffCrashReporter() {
            crashReporterOn = false;
        }

        public Tracker getDefaultTracker() {
            return tracker;
        }
    }

    public static class Tracker {
        public final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());

        public void send(Map<String, String> hit) {
            sent.add(hit);
        }
    }
}
