/*
 * Hands WebView fullscreen and title events to a WebShellViewModel after the default
 * WebChromeClient handling. With no view model set, only the default handling runs.
 */
package com.lantarix.news.view.webview;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.lantarix.news.viewmodel.WebShellViewModel;

public class LJWebChromeClient extends WebChromeClient {
    @Nullable
    private WebShellViewModel viewModel;

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        if (viewModel != null) {
            viewModel.removeFullscreenView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Leaves JavaScript alerts to the default handling.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (viewModel != null) {
            viewModel.onTitleReceived(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        if (viewModel != null) {
            // The fullscreen view and its callback go to the view model. onHideCustomView later
            // asks it to remove that view.
            viewModel.showFullscreenView(view, callback);
        }
    }

    public void setViewModel(@Nullable WebShellViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
