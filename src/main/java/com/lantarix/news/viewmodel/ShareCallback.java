/*
 * Receives share-board callbacks for one ShareInfo and reports them to the WebShellViewModel that
 * created it. Cancel and error do nothing, and success publishes SHARE_NEWS_SUCCESS on the view
 * model's event LiveData.
 */
package com.lantarix.news.viewmodel;

import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;

import app.session.SessionManager;
import app.util.IntentUtils;

class ShareCallback implements ShareHelper.ShareStateListener {
    private final WebShellViewModel viewModel;
    private final ShareInfo shareInfo;

    ShareCallback(WebShellViewModel viewModel, ShareInfo shareInfo) {
        this.viewModel = viewModel;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onCancel(ShareInfo.SharePlatform platform) {

    }

    @Override
    public void onError(ShareInfo.SharePlatform platform, Throwable throwable) {

    }

    @Override
    public void onSuccess(ShareInfo.SharePlatform platform) {
        viewModel.publishEvent(WebShellViewModel.Event.of(WebShellViewModel.Event.Action.SHARE_NEWS_SUCCESS));
    }

    @Override
    public void onStart(ShareInfo.SharePlatform platform) {
        // Only BLUE_WHALE is handled at start. A logged-in session posts this article's URL, title
        // and content through shareNewsToServer; otherwise the login screen opens and nothing is
        // posted.
        if (ShareInfo.SharePlatform.BLUE_WHALE == platform) {
            if (SessionManager.getInstance().isLoggedIn()) {
                viewModel.shareNewsToServer(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getContent());
            } else {
                IntentUtils.openLogin();
            }
        }
    }
}
