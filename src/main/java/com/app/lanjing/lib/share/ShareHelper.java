/*
 * showShareBoard lists the platforms in a dialog and writes the picked one into the ShareInfo
 * before calling shareWebLink. shareWebLink and shareImage both go through handledWithoutSdk
 * first, then map the platform with mediaOf and hand the SDK a StateAdapter around the listener.
 * blueWhaleEnabled, set with the chained setter, only decides whether the app's own platform is
 * offered.
 */
package com.app.lanjing.lib.share;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares a ShareInfo to the platform it names, through the Umeng share SDK. BLUE_WHALE is the
 * app's own (server side) share: only its start is reported to the listener, which does the work
 * and learns its outcome itself (the forward screen's result, the server's answer).
 */
public class ShareHelper {

    /**
     * false by default, so the own platform is left off the board until setBlueWhaleEnabled(true)
     * is called.
     */
    private boolean blueWhaleEnabled;

    public static ShareHelper create() {
        return new ShareHelper();
    }

    public ShareHelper setBlueWhaleEnabled(boolean blueWhaleEnabled) {
        this.blueWhaleEnabled = blueWhaleEnabled;
        // Returns this so the call can be chained after create().
        return this;
    }

    /**
     * WeChat, Weibo and QQ, those whose app is installed, in that order.
     */
    public List<SHARE_MEDIA> getInstalledPlatforms(Activity activity) {
        List<SHARE_MEDIA> result = new ArrayList<>();
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ}) {
            if (UMShareAPI.get(activity).isInstall(activity, media)) {
                result.add(media);
            }
        }
        return result;
    }

    /**
     * Lets the user pick a platform (the installed ones, plus the app's own when enabled), then
     * shares the link there.
     */
    public void showShareBoard(Activity activity, ShareInfo shareInfo, ShareStateListener listener) {
        final List<ShareInfo.SharePlatform> platforms = new ArrayList<>();
        if (blueWhaleEnabled) {
            // Added first, so it is the top entry in the dialog.
            platforms.add(ShareInfo.SharePlatform.BLUE_WHALE);
        }
        for (SHARE_MEDIA media : getInstalledPlatforms(activity)) {
            // One installed WEIXIN app yields two entries, chat and moments.
            if (media == SHARE_MEDIA.WEIXIN) {
                platforms.add(ShareInfo.SharePlatform.WECHAT);
                platforms.add(ShareInfo.SharePlatform.WECHAT_MOMENT);
            } else if (media == SHARE_MEDIA.SINA) {
                platforms.add(ShareInfo.SharePlatform.WEIBO);
            } else {
                platforms.add(ShareInfo.SharePlatform.QQ);
            }
        }
        // titles runs parallel to platforms, so the dialog's which index selects the platform at
        // the same position.
        String[] titles = new String[platforms.size()];
        for (int i = 0; i < titles.length; i++) {
            // With nothing installed and the own platform disabled, the dialog has no items and
            // only a cancel button.
            titles[i] = activity.getString(titleOf(platforms.get(i)));
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> {
                    // Writes the chosen value into the caller's ShareInfo, which keeps that
                    // platform after the dialog closes.
                    shareInfo.setPlatform(platforms.get(which).getValue());
                    shareWebLink(activity, shareInfo, listener);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void shareWebLink(Activity activity, ShareInfo shareInfo, ShareStateListener listener) {
        // A null result from of is passed on, and handledWithoutSdk reports it through onError.
        ShareInfo.SharePlatform platform = ShareInfo.SharePlatform.of(shareInfo.getPlatform());
        if (handledWithoutSdk(platform, listener)) {
            return;
        }
        UMWeb web = new UMWeb(shareInfo.getUrl());
        web.setTitle(shareInfo.getTitle());
        web.setDescription(shareInfo.getContent());
        // The thumbnail is attached only when a thumb is present; title and description are set as
        // they are.
        if (!TextUtils.isEmpty(shareInfo.getThumb())) {
            web.setThumb(new UMImage(activity, shareInfo.getThumb()));
        }
        // mediaOf cannot be null here, because handledWithoutSdk returns false only after checking
        // it.
        new ShareAction(activity)
                .setPlatform(mediaOf(platform))
                .withMedia(web)
                .setCallback(new StateAdapter(platform, listener))
                .share();
    }

    public void shareImage(Activity activity, ShareInfo shareInfo, ShareStateListener listener) {
        ShareInfo.SharePlatform platform = ShareInfo.SharePlatform.of(shareInfo.getPlatform());
        if (handledWithoutSdk(platform, listener)) {
            return;
        }
        // Same path as shareWebLink, with the ShareInfo's bitmap as the shared media.
        new ShareAction(activity)
                .setPlatform(mediaOf(platform))
                .withMedia(new UMImage(activity, shareInfo.getBitmap()))
                .setCallback(new StateAdapter(platform, listener))
                .share();
    }

    /**
     * The app's own platform, and a platform the SDK does not know, never reach the SDK.
     */
    private boolean handledWithoutSdk(@Nullable ShareInfo.SharePlatform platform, @Nullable ShareStateListener listener) {
        // Checked before mediaOf because mediaOf also returns null for BLUE_WHALE, which would
        // otherwise be reported as unsupported.
        if (platform == ShareInfo.SharePlatform.BLUE_WHALE) {
            if (listener != null) {
                listener.onStart(platform);
            }
            // Returning true ends the share here; no success, error or cancel follows for this
            // platform.
            return true;
        }
        // A null platform also takes this branch, and onError then receives null as the platform.
        if (mediaOf(platform) == null) {
            if (listener != null) {
                listener.onError(platform, new IllegalArgumentException("unsupported platform: " + platform));
            }
            return true;
        }
        return false;
    }

    @Nullable
    static SHARE_MEDIA mediaOf(@Nullable ShareInfo.SharePlatform platform) {
        // Null in gives null out, which handledWithoutSdk treats as unsupported.
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case WECHAT:
                return SHARE_MEDIA.WEIXIN;
            case WECHAT_MOMENT:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case WEIBO:
                return SHARE_MEDIA.SINA;
            case QQ:
                return SHARE_MEDIA.QQ;
            default:
                return null;
        }
    }

    static int titleOf(ShareInfo.SharePlatform platform) {
        // Any platform not listed gets the QQ title; showShareBoard only passes the five platforms
        // it builds.
        switch (platform) {
            case BLUE_WHALE:
                return R.string.tv_share_platform_LANTARIX;
            case WECHAT:
                return R.string.tv_share_platform_WCHAT;
            case WECHAT_MOMENT:
                return R.string.tv_share_platform_WECHAT_MOMENT;
            case WEIBO:
                return R.string.tv_share_platform_WEIBO;
            default:
                return R.string.tv_share_platform_QQ;
        }
    }

    /**
     * The states of one share, reported with the platform the share was asked for.
     */
    public interface ShareStateListener {
        void onStart(ShareInfo.SharePlatform platform);

        void onSuccess(ShareInfo.SharePlatform platform);

        void onError(ShareInfo.SharePlatform platform, Throwable throwable);

        void onCancel(ShareInfo.SharePlatform platform);
    }

    /**
     * Translates SDK callbacks back to the platform that was requested, so a moments share reports
     * WECHAT_MOMENT and not an SDK media value. When the listener is null, nothing is reported.
     */
    private static class StateAdapter implements UMShareListener {
        private final ShareInfo.SharePlatform platform;
        @Nullable
        private final ShareStateListener listener;

        StateAdapter(ShareInfo.SharePlatform platform, @Nullable ShareStateListener listener) {
            this.platform = platform;
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            if (listener != null) {
                listener.onStart(platform);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            if (listener != null) {
                listener.onSuccess(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            if (listener != null) {
                listener.onError(platform, throwable);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            if (listener != null) {
                listener.onCancel(platform);
            }
        }
    }
}
