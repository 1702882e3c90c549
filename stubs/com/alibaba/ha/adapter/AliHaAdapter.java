// Stand-in for the Alibaba Cloud HA adapter (com.aliyun.ams:alicloud-android-ha-adapter), which
// no registry serves. Nothing leaves the device: it records the plugins added and the config it
// was started with.
package com.alibaba.ha.adapter;

import java.util.EnumSet;
import java.util.Set;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    public final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    public AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void start(AliHaConfig haConfig) {
        config = haConfig;
    }
}
