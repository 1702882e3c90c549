// Stand-in for Alibaba Cloud Mobile Analytics (com.aliyun.ams:alicloud-android-man), which no
// registry serves: builds one custom event hit as a map of its fields.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANHitBuilders {
    public static class MANCustomHitBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public MANCustomHitBuilder(String eventLabel) {
            hit.put("eventId", eventLabel);
        }

        public MANCustomHitBuilder setDurationOnEvent(long duration) {
            hit.put("duration", String.valueOf(duration));
            return this;
        }

        public MANCustomHitBuilder setEventPage(String page) {
            if (page != null) {
                hit.put("page", page);
            }
            return this;
        }

        public MANCustomHitBuilder setProperties(Map<String, String> properties) {
            if (properties != null) {
                hit.putAll(properties);
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
