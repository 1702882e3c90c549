/*
 * Share-state listener for web-link shares started from the settings dialog. On success it closes
 * that dialog and reports SHARESUCCESS to its action listener; start, cancel and error do nothing.
 */
package com.lantarix.news.share;

import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;

public class ShareCallback implements ShareHelper.ShareStateListener {
    private final WebPageSettingsFragment fragment;

    public ShareCallback(WebPageSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(ShareInfo.SharePlatform platform) {

    }

    @Override
    public void onSuccess(ShareInfo.SharePlatform platform) {

        fragment.dismissAllowingStateLoss();
        WebPageSettingsFragment.getActionListener(fragment).onAction(WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS);
    }

    @Override
    public void onStart(ShareInfo.SharePlatform platform) {

    }

    @Override
    public void onError(ShareInfo.SharePlatform platform, Throwable error) {

    }
}
