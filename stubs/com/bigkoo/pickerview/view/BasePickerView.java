// Stands in for BasePickerView of Android-PickerView (com.contrarywind:Android-PickerView), which no
// registry serves. A small working replacement: a bottom panel with cancel, title and submit over a
// row of wheels (android.widget.NumberPicker), shown in a Dialog (isDialog) or laid over the
// activity's decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    /** The panel: title bar and wheels. */
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheels;
    /** Dimmed layer over the activity when not shown as a dialog. */
    private FrameLayout rootView;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(button(options.textContentCancel, options.textColorCancel, v -> dismiss()));
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button(options.textContentConfirm, options.textColorConfirm, v -> {
            returnData(v);
            dismiss();
        }));
        contentContainer.addView(bar);

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheels);

        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(options.cancelable);
            dialog.setOnDismissListener(d -> showing = false);
        }
    }

    private TextView button(String text, int color, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setPadding(30, 20, 30, 20);
        tv.setOnClickListener(l);
        return tv;
    }

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(options.cyclic);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Reports the wheels' current values to the listener. */
    protected abstract void returnData(View v);

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Showing and dismissing happen at once, with no slide-in or slide-out animation; the
     * library's BasePickerView animates the panel when it is laid over the decor view.
     */
    public void show() {
        if (dialog != null) {
            if (contentContainer.getParent() == null) dialog.setContentView(contentContainer);
            dialog.show();
        } else {
            if (!(context instanceof Activity)) return;
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            if (rootView == null) {
                rootView = new FrameLayout(context);
                rootView.setBackgroundColor(0x60000000);
                rootView.setOnClickListener(v -> {
                    if (options.cancelable) dismiss();
                });
                contentContainer.setClickable(true);
                rootView.addView(contentContainer);
            }
            if (rootView.getParent() == null) decor.addView(rootView);
        }
        showing = true;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }
}
