/*
 * Collects AlertDialog settings in public fields through chained setters, each returning this, and
 * builds and shows the dialog only when show() is called. The *Res setters resolve a resource id
 * through ResourceUtils into text and forward to the plain setter, so both routes end in the same
 * field. Nothing is checked while configuring; show() decides which settings are applied.
 */
package util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    /**
     * Passed to AlertDialog.Builder in show() as the dialog's context.
     */
    public final Activity activity;
    /**
     * Defaults to false, so unless changed the dialog can't be dismissed by the back key or by
     * touching outside.
     */
    public boolean cancelable = false;

    @Nullable
    public String title;
    @Nullable
    public String message;
    @Nullable
    public String[] items;
    @Nullable
    public String positiveText;
    @Nullable
    public DialogInterface.OnDismissListener dismissListener;
    @Nullable
    public String negativeText;
    @Nullable
    public DialogInterface.OnClickListener itemListener;
    @Nullable
    public DialogInterface.OnClickListener negativeListener;
    @Nullable
    public DialogInterface.OnClickListener positiveListener;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static entry point equivalent to the constructor, for chaining.
     */
    public static DialogBuilder create(@NonNull Activity activity) {
        return new DialogBuilder(activity);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setItemsRes(@ArrayRes int resId) {
        return setItems(ResourceUtils.getStringArray(resId));
    }

    public DialogBuilder setItems(String[] items) {
        this.items = items;
        return this;
    }

    public DialogBuilder setMessageRes(@StringRes int resId) {
        return setMessage(ResourceUtils.getString(resId));
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setNegativeTextRes(@StringRes int resId) {
        return setNegativeText(ResourceUtils.getString(resId));
    }

    public DialogBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public DialogBuilder setPositiveTextRes(@StringRes int resId) {
        return setPositiveText(ResourceUtils.getString(resId));
    }

    public DialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder setItemListener(DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        return this;
    }

    public DialogBuilder setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public DialogBuilder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    @NonNull
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Message and list exclude each other: a non-empty message wins and items are then
        // ignored. Items apply only when the array has at least one entry, and itemListener
        // receives the tapped index.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        } else if (items != null && items.length > 0) {
            builder.setItems(items, itemListener);
        }
        // Both buttons are always passed with whatever text and listener are set, including null.
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        builder.setCancelable(cancelable);
        // create() then show() on the same object; the shown dialog is returned so the caller can
        // dismiss it later.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public DialogBuilder setTitleRes(@StringRes int resId) {
        return setTitle(ResourceUtils.getString(resId));
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
}
