/*
 * Shows a terms-of-service dialog that cannot be cancelled; its message is the configured privacy
 * agreement HTML, with links routed through DeepLinkRouter. Agreeing stores agreedToTOS as true
 * and runs app initialization; disagreeing stores false. Both dismiss the dialog and then notify
 * the listener, while the third button ends the process. show adds at most one instance, found by
 * TAG.
 */
package com.lantarix.news.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import config.AppConfig;
import app.route.DeepLinkRouter;
import app.util.AppInitializer;
import app.util.BrightnessUtil;
import app.util.ResourceUtils;
import app.util.SharedPrefs;

import com.app.lanjing.R;
import com.lantarix.news.App;

public class ServiceAgreementFragment extends DialogFragment {
    public static final String TAG = "ServiceAgreementFragment";

    @Nullable
    public AgreementListener listener = null;

    private void onAgree(DialogInterface dialog, int which) {
        // The flag is written before initialization and before the listener runs, so code reached
        // from onComplete already sees it.
        SharedPrefs.getInstance().putBoolean("agreedToTOS", true);
        AppInitializer.Companion.initialize(App.getInstance());

        dismiss();
        if (listener != null) {
            listener.onComplete();
        }
    }

    private void onDisagree(DialogInterface dialog, int which) {
        SharedPrefs.getInstance().putBoolean("agreedToTOS", false);

        dismiss();
        if (listener != null) {
            listener.onComplete();
        }
    }

    public static void exitApp(DialogInterface dialog, int which) {
        // Ends the whole process; no flag is written and the listener is not called.
        System.exit(0);
    }

    /**
     * 使隐私协议的超链接可用
     */
    public static void enableLinks(AlertDialog alertDialog, DialogInterface dialog) {
        // Done in the show listener because the message view exists only once the dialog is shown.
        // Link movement makes the ClickableSpans respond to taps, and a transparent highlight
        // hides the tap highlight.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setAutoLinkMask(Linkify.WEB_URLS);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    public final SpannableStringBuilder buildPrivacyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String privacyAgreement = AppConfig.getInstance().getConfig().getPrivacy_agreement();
        // An empty agreement gives an empty message with no links.
        if (privacyAgreement.isEmpty()) {
            return builder;
        }

        // Html.fromHtml turns anchor tags into URLSpans, which the loop below replaces.
        builder.append(Html.fromHtml(privacyAgreement));

        final int length = privacyAgreement.length();
        final URLSpan[] urlSpans = builder.getSpans(0, length, URLSpan.class);
        for (final URLSpan urlSpan : urlSpans) {
            final int start = builder.getSpanStart(urlSpan);
            final int end = builder.getSpanEnd(urlSpan);
            final int flags = builder.getSpanFlags(urlSpan);
            // Each link gets a ClickableSpan over the same range, with the same flags, that routes
            // its URL through DeepLinkRouter. The URLSpan itself is removed.
            builder.removeSpan(urlSpan);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    DeepLinkRouter.from(requireContext())
                            .setUrl(urlSpan.getURL())
                            .routeStored();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Links are drawn in the app's blue with no underline.
                    super.updateDrawState(ds);
                    ds.setColor(ResourceUtils.getColor(R.color.blue));
                    ds.setUnderlineText(false);
                }
            }, start, end, flags);
        }

        return builder;
    }

    /**
     * 当点击back键时, 屏蔽此操作
     */
    public static boolean isBackKeyUp(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true marks the back key's up event as handled, so the dialog ignores it. Other
        // keys and the down event are left to the dialog.
        return keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.dialog_tos_title))
                .setMessage(buildPrivacyText())
                .setPositiveButton(getString(R.string.dialog_tos_btn_positive),
                        this::onAgree)
                .setNeutralButton(getString(R.string.dialog_tos_btn_neutral),
                        this::onDisagree)
                .setNegativeButton(R.string.dialog_tos_btn_negative,
                        ServiceAgreementFragment::exitApp)
                .setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> enableLinks(alertDialog, dialog));
        // Together with setCancelable(false) and the key listener, this leaves the three buttons
        // as the only way the user can close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(ServiceAgreementFragment::isBackKeyUp);
        return alertDialog;
    }

    public static void show(FragmentActivity activity, AgreementListener listener) {
        // Nothing is shown for an activity the helper reports as invalid.
        if (BrightnessUtil.isActivityInvalid(activity)) { return; }

        FragmentManager manager = activity.getSupportFragmentManager();
        // A second dialog is never added while one under TAG is already present.
        if (manager.findFragmentByTag(TAG) != null) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        ServiceAgreementFragment fragment = new ServiceAgreementFragment();
        fragment.setListener(listener);
        transaction.add(fragment, TAG);
        // Allows the add after the activity has saved its state; the added fragment is then lost
        // if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {
        void onComplete();
    }
}
