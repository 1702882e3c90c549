/*
 * Holds the system configuration for the whole process and republishes it through LiveData.
 * fetchSystemConfig either replays the cached config or starts a request, and only one request
 * runs at a time. Both callbacks clear the in-flight flag and call publish, which sets
 * systemConfigLiveData first and liveData with the recomputed gray flag second. getConfig returns
 * the fetched config, or the default instance until a fetch succeeds.
 */
package config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.response.HttpResponse;

import app.api.ApiService;
import app.api.NewsApiDelegate;
import app.callback.HttpCallback;

/**
 * 运行时的系统配置（api/v1/system/config）：开关、静态页地址、隐私协议、清明灰度模式。
 * 拉取结果发到 systemConfigLiveData（失败且没有已拉到的配置时发 null）。
 */
public class AppConfig {

    /**
     * volatile makes the double-checked lock in getInstance work: a thread that sees a non-null
     * instance also sees it fully built.
     */
    private static volatile AppConfig instance;

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(new NewsApiDelegate());
                }
            }
        }
        return instance;
    }

    public final ApiService api;

    /** 每次拉取结束都会发一次：成功为新配置，失败为已有配置或 null。 */
    public final MutableLiveData<SystemConfig> systemConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<SystemConfig> systemConfig = systemConfigLiveData;
    /** 灰度模式当前是否开启；配置到达或改动后更新。 */
    public final MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);
    /** 配置在拉取之外被改动（如新闻列表带回清明模式）时设为 true，灰度状态随之重发。 */
    public final MutableLiveData<Boolean> configChanged = new MutableLiveData<Boolean>() {
        @Override
        public void setValue(Boolean value) {
            super.setValue(value);
            // Runs after the base setValue, so configChanged observers are notified before
            // liveData gets the recomputed gray flag.
            liveData.setValue(grayEnabled());
        }
    };

    @Nullable
    private SystemConfig config;
    /** 还没拉到配置时读到的默认配置。 */
    private final SystemConfig defaults = new SystemConfig().setPrivacy_agreement(""); // no terms text until the config comes
    private boolean fetching;

    AppConfig(ApiService api) {
        this.api = api;
    }

    /** 已有配置且 force 为 false 时直接重发已有配置，否则向服务端拉取；拉取中不重复请求。 */
    public void fetchSystemConfig(boolean force) {
        // A cached replay republishes only the config; liveData is left as it was.
        if (!force && config != null) {
            systemConfigLiveData.setValue(config);
            return;
        }
        // A call made while a request is pending returns without publishing; the pending request's
        // callback publishes for it.
        if (fetching) {
            return;
        }
        fetching = true;
        api.getSystemConfig(new HttpCallback<SystemConfig>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<SystemConfig> response) {
                fetching = false;
                // A success with null data keeps the previous config, so a cached value survives
                // an empty response.
                if (response.getData() != null) {
                    config = response.getData();
                }
                publish();
            }

            @Override
            public void onFailure(int code, String message) {
                fetching = false;
                publish();
            }
        });
    }

    public void load() {
        fetchSystemConfig(false);
    }

    private void publish() {
        systemConfigLiveData.setValue(config);
        liveData.setValue(grayEnabled());
    }

    /** 当前配置；还没拉到时为全部默认值（开关关闭）的配置。 */
    @NonNull
    public SystemConfig getConfig() {
        return config != null ? config : defaults;
    }

    @NonNull
    public SystemConfig getSystemConfig() {
        return getConfig();
    }

    @NonNull
    public SystemConfig getSwitchConfig() {
        return getConfig();
    }

    private boolean grayEnabled() {
        return getConfig().getQingming().isEnable();
    }

    /** 清明（哀悼日）灰度模式是否开启。 */
    public static boolean isEnabled() {
        // Goes through getInstance, so asking for the gray state creates the singleton if none
        // exists yet, without starting a fetch.
        return getInstance().grayEnabled();
    }

    public static boolean isGrayEnabled() {
        return isEnabled();
    }

    public static boolean isGrayMode() {
        return isEnabled();
    }
}
