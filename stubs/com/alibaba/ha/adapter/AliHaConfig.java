// Stand-in for the Alibaba Cloud HA adapter (com.aliyun.ams:alicloud-android-ha-adapter), which
// no registry serves: the settings AliHaAdapter.start takes.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
