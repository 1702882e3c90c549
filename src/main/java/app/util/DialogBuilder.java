package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Collects settings in public fields and builds an AlertDialog only when show() runs; every setter
 * returns this for chaining.
 */
public class DialogBuilder {
    public final Activity activity;
    /**
     * Defaults to false, so back press and outside taps do not dismiss unless setCancelable(true)
     * is called.
     */
    public boolean cancelable = false;
    @Nullable
    public DialogInterface.OnClickListener itemListener;
    @Nullable
    public DialogInterface.OnClickListener positiveListener;
    @Nullable
    public DialogInterface.OnClickListener negativeListener;
    @Nullable
    public DialogInterface.OnDismissListener dismissListener;
    @Nullable
    public String message;
    @Nullable
    public String[] items;

    @Nullable
    public String positiveText;
    @Nullable
    public String negativeText;

    /**
     * Assigned only by show(); null before the first build and left unchanged when show() returns
     * early.
     */
    public AlertDialog dialog;
    public DialogInterface.OnKeyListener keyListener;
    public DialogInterface.OnCancelListener cancelListener;
    @Nullable
    public String title;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }


    public static DialogBuilder create(@NonNull Activity activity) {
        return new DialogBuilder(activity);
    }


    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleRes(@StringRes int titleRes) {
        this.title = ResourceUtils.getString(titleRes);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessageRes(@StringRes int messageRes) {
        this.message = ResourceUtils.getString(messageRes);
        return this;
    }

    public DialogBuilder setItems(String[] items) {
        this.items = items;
        return this;
    }

    public DialogBuilder setItemsRes(@ArrayRes int itemsRes) {
        this.items = ResourceUtils.getStringArray(itemsRes);
        return this;
    }

    public DialogBuilder setNegativeButton(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public DialogBuilder setNegativeButtonRes(@StringRes int textRes) {
        this.negativeText = ResourceUtils.getString(textRes);
        return this;
    }

    public DialogBuilder setPositiveButton(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder setPositiveButtonRes(@StringRes int textRes) {
        this.positiveText = ResourceUtils.getString(textRes);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Returns whatever show() last built, or null if nothing has been built yet.
     */
    @NonNull
    public AlertDialog getDialog() {
        return dialog;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public DialogBuilder setPositiveClickListener(DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeClickListener(DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setItemClickListener(DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        return this;
    }

    public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
        return this;
    }

    /**
     * Nothing is built or shown when the activity is null or finishing.
     */
    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // A non-empty message wins; items are used only when there is no message and the array is
        // non-empty.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        } else if (items != null && items.length > 0) {
            builder.setItems(items, itemListener);
        }

        // A null or empty text leaves that button out of the dialog.
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);

        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        if (keyListener != null) {
            builder.setOnKeyListener(keyListener);
        }
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        builder.setCancelable(cancelable);
        dialog = builder.create();
        dialog.show();
    }
}
