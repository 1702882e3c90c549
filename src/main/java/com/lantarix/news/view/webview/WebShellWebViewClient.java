/*
 * Forwards WebView page events to an optional WebShellViewModel: page start and finish, load
 * errors from both the current and older error callbacks, and URL override decisions. Each handler
 * keeps the default WebViewClient behaviour and forwards only when a view model is set, so with
 * none the WebView acts like a plain client.
 */
package com.lantarix.news.view.webview;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lantarix.news.viewmodel.WebShellViewModel;

public class WebShellWebViewClient extends WebViewClient {

	@Nullable
	public WebShellViewModel viewModel;

	public void setViewModel(@Nullable WebShellViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (viewModel != null) {
			// The third argument passed from here is always null.
			viewModel.onPageFinished(view, url, null);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (viewModel != null) {
			viewModel.onPageStarted(view, url);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		if (viewModel != null) {
			viewModel.onMainFrameError(view, request, error);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// Returning true stops the WebView from loading the request; otherwise the default
		// decision applies.
		if (viewModel != null && viewModel.shouldOverrideRequest(view, request)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, request);
	}

	@Deprecated
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (viewModel != null && viewModel.shouldOverrideUrlString(view, url)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Deprecated
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (viewModel != null) {
			viewModel.onLegacyError(view, errorCode, description, failingUrl);
		}
	}
}
