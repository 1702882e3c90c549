/*
 * Connects the app to two analytics libraries. initHa starts the HA adapter with crash reporting,
 * using keys read from manifest meta-data. initMan starts the MAN analytics service with its own
 * crash reporter switched off. sendHit turns a HitEvent into a custom hit and sends it through
 * MAN's default tracker. HitEvent is a plain, chainable holder that callers fill in before passing
 * it to sendHit.
 */
package analytics;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;

import java.util.HashMap;
import java.util.Map;

import app.util.AppInfo;

public class AnalyticsUtil {
  /**
   * Meta-data names that initHa looks up through AppInfo to read the app key and secret; the
   * values come from the manifest, not from this class.
   */
  public static final String APP_KEY_META = "com.alibaba.app.appkey";
  public static final String APP_SECRET_META = "com.alibaba.app.appsecret";

  public static void sendHit(HitEvent event) {
    // A null event is dropped silently, which also keeps the static HitEvent getters below from
    // dereferencing null.
    if (event == null) {
      return;
    }
    MANHitBuilders.MANCustomHitBuilder builder = new MANHitBuilders.MANCustomHitBuilder(HitEvent.getEventId(event));
    builder.setDurationOnEvent(HitEvent.getDuration(event));
    builder.setEventPage(HitEvent.getEventPage(event));
    builder.setProperties(HitEvent.getProperties(event));
    MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().send(builder.build());
  }

  public static void initHa(@NonNull Application application) {
    AliHaConfig aliHaConfig = new AliHaConfig();
    aliHaConfig.appVersion = AppInfo.getInstance().getVersionName();
    aliHaConfig.appKey = AppInfo.getInstance().getMetaString(application.getApplicationContext(), AnalyticsUtil.APP_KEY_META);
    aliHaConfig.appSecret = AppInfo.getInstance().getMetaString(application.getApplicationContext(), AnalyticsUtil.APP_SECRET_META);
    aliHaConfig.channel = AppInfo.getInstance().getChannelName();  // 渠道
    aliHaConfig.userNick = null;
    aliHaConfig.application = application;
    aliHaConfig.context = application.getApplicationContext();
    aliHaConfig.isAliyunos = false;
    // Crash reporting is enabled here through the HA plugin, while initMan turns MAN's own crash
    // reporter off, so only this one is registered by these methods.
    AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
    AliHaAdapter.getInstance().start(aliHaConfig);
  }

  public static void initMan(@NonNull Application application) {
    final MANService manService = MANServiceProvider.getService();
    // The reporter is turned off before init is called, so MAN starts with it already disabled.
    manService.getMANAnalytics().turnOffCrashReporter();
    manService.getMANAnalytics().init(application, application.getApplicationContext());
  }
  /**
   * Mutable event description whose setters return this, so calls chain, e.g. new
   * HitEvent().setEventId(id).setDuration(ms).setEventPage(page).
   */
  public static class HitEvent{
    public long duration;
    public String eventId;
    public Map<String, String> properties;
    public String eventPage;
    public static String getEventId(HitEvent event) {
      return event.eventId;
    }

    public static long getDuration(HitEvent hitEvent) {
      return hitEvent.duration;
    }

    public static String getEventPage(HitEvent hitEvent){
      return hitEvent.eventPage;
    }
    /**
     * Returns the raw map, which is null if setProperties was never called; sendHit passes it on
     * as is.
     */
    public static Map getProperties(HitEvent event) {
      return event.properties;
    }
    public HitEvent setDuration(long duration) {
      this.duration = duration;
      return this;
    }
    public HitEvent setEventId(String eventId) {
      this.eventId = eventId;
      return this;
    }
    public HitEvent setEventPage(String eventPage) {
      this.eventPage = eventPage;
      return this;
    }
    /**
     * Merges into the existing map instead of replacing it, so calls with {a=1} and then {b=2}
     * leave both keys. Passing null empties the map rather than setting the field to null. The map
     * is created on the first call.
     */
    public HitEvent setProperties(Map<String, String> properties) {
      if(this.properties==null){
        this.properties = new HashMap<>();
      }
      if (properties == null) {
        this.properties.clear();
      }else {
        this.properties.putAll(properties);
      }
      return this;
    }
  }
}
