// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves. share()
// records what it was asked to share (ShareAction.shared) and answers as the platform would: an
// error when the platform's app is not installed or there is nothing to share, else start and,
// once the platform hands back (a main-thread post), the result.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    public static final List<ShareAction> shared = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    public SHARE_MEDIA platform;
    public UMWeb web;
    public UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        shared.add(this);
        if (listener == null) {
            return;
        }
        if (platform == null || (web == null && image == null)) {
            listener.onError(platform, new IllegalArgumentException("nothing to share"));
        } else if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException("2008 app not installed: " + platform));
        } else {
            // onCancel of the listener is never called here, unlike the SDK, which calls it when
            // the user backs out of the platform app.
            listener.onStart(platform);
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(platform));
        }
    }
}
