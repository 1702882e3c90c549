// Stand-in for the Alibaba Cloud HA adapter (com.aliyun.ams:alicloud-android-ha-adapter), which
// no registry serves: the plugins the adapter can start.
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter
}
