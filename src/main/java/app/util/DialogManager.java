package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide holder that tracks dialogs shown by showAlertDialog so dismissAll can close them
 * together.
 */
@Deprecated
public class DialogManager {

    /**
     * Public and non-final, so reassigning it changes what getInstance returns everywhere.
     */
    public static DialogManager INSTANCE = new DialogManager();

    /**
     * Holds dialogs from showAlertDialog until they close; entries leave through the dismiss
     * listener or dismissAll.
     */
    public List<DialogInterface> dialogs = new ArrayList<>();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    private void removeDialog(DialogInterface dialogInterface) {
        this.dialogs.remove(dialogInterface);
    }

    private void removeDialogOnDismiss(DialogInterface d) {
        dialogs.remove(d);
    }

    /**
     * Removing through the iterator keeps the loop valid; a dismiss-listener removal of a dialog
     * already taken out then finds nothing.
     */
    public void dismissAll() {
        Iterator<DialogInterface> it = dialogs.iterator();
        while (it.hasNext()) {
            DialogInterface dialog = it.next();
            dialog.dismiss();
            it.remove();
        }
    }

    @NotNull
    public final AlertDialog.Builder createBuilder(@NonNull Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * The negative-listener slot is null, so that button only closes the dialog.
     */
    public Dialog showSimpleDialog(@NonNull Activity activity, @StringRes int contentRes, @StringRes int positiveTextRes, @StringRes int negativeTextRes,
                                   @Nullable DialogInterface.OnClickListener onPositiveListener) {
        return showResDialog(activity
                , contentRes, positiveTextRes, negativeTextRes
                , onPositiveListener, null);
    }

    /**
     * Resolves the three string resources first; the resulting dialog has no title.
     */
    public Dialog showResDialog(@NonNull Activity activity, @StringRes int contentRes, @StringRes int positiveTextRes, @StringRes int negativeTextRes,
                                @Nullable DialogInterface.OnClickListener onPositiveListener,
                                @Nullable DialogInterface.OnClickListener onNegativeListener) {
        return showTextDialog(activity
                , ResourceUtils.getString(contentRes)
                , ResourceUtils.getString(positiveTextRes)
                , ResourceUtils.getString(negativeTextRes)
                , onPositiveListener, onNegativeListener);
    }

    public Dialog showTextDialog(@NonNull Activity activity, @NonNull String content, String positiveText, String negativeText
            , @Nullable DialogInterface.OnClickListener onPositiveListener, @Nullable DialogInterface.OnClickListener onNegativeListener) {
        return showAlertDialog(activity, null, content, positiveText, negativeText, onPositiveListener, onNegativeListener);
    }

    public Dialog showAlertDialog(@NonNull Activity activity, @Nullable String title, @NonNull String content, String positiveText, String negativeText
            , @Nullable DialogInterface.OnClickListener onPositiveListener, @Nullable DialogInterface.OnClickListener onNegativeListener) {
        AlertDialog.Builder builder = createBuilder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton(positiveText, onPositiveListener);
        builder.setNegativeButton(negativeText, onNegativeListener);

        // Drops the dialog from dialogs however it closes, so the list does not keep closed
        // dialogs.
        builder.setOnDismissListener((dialog) -> DialogManager.this.removeDialog(dialog));

        Dialog dialog = builder.create();

        this.dialogs.add(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * A titleRes or cancelRes of 0 leaves that part out. This dialog is never added to dialogs, so
     * dismissAll does not close it.
     */
    public AlertDialog showListDialog(@NonNull Activity activity, @StringRes int titleRes, @ArrayRes int itemsRes, @StringRes int cancelRes, DialogInterface.OnClickListener onItemClickListener) {
        AlertDialog.Builder builder = createBuilder(activity);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setItems(itemsRes, onItemClickListener);
        if (cancelRes != 0) {
            builder.setNegativeButton(cancelRes, null);
        }
        builder.setOnDismissListener((dialog) -> DialogManager.this.removeDialogOnDismiss(dialog));
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


}
