/*
 * Bottom-anchored comment input dialog. The user types text or picks emoticons from an
 * EmotionPanel inside a SoftInputLayout, and sending hands the trimmed text to a SendCallback and
 * closes the dialog. onCreateView wires the views and listeners, and onStart sizes the window.
 * Each edit is also reported to the callback as it happens. A toggle button switches between the
 * system keyboard and the emoticon panel, and focus changes on the field swap the toggle's icon.
 */
package com.lantarix.news.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.callback.ResultCallback2;

import com.app.lanjing.R;
import com.lantarix.news.view.EmoticonEditText;
import com.lantarix.news.view.SoftInputLayout;
import com.lantarix.news.view.emoticons.EmotionPanel;

import keyboard.KeyboardHelper;

import util.ToastUtils;

public class MainKeyPanelDialog extends DialogFragment implements EmotionPanel.EmotionPanelCallback {

    /**
     * Text placed in the field when the view is built, with the cursor moved to its end; null or
     * empty leaves the field blank.
     */
    public String initialText;
    public TextView sendButton;
    public EmoticonEditText contentEditText;

    public ImageView openButton;
    @NonNull
    public SendCallback<String> callback;

    public MainKeyPanelDialog(String initialText, SendCallback<String> callback) {
        setCallback(callback);
        this.initialText = initialText;
    }

    /**
     * The system rebuilds a shown dialog through this one. The callback went with the old
     * instance, so the rebuilt dialog closes at once (onCreate).
     */
    public MainKeyPanelDialog() {
        this(null, null);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The text is trimmed before the check, so whitespace alone counts as empty. Typing three
     * spaces enables the button (length 3), but tapping it trims to "" and only shows the toast.
     * On success the callback gets the text before the dialog is dismissed.
     */
    private void onSendClick(View view) {
        Editable editable = contentEditText.getText();
        if (editable != null) {
            String content = editable.toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("评论内容不能为空！");
            } else {
                callback.onResult(content);
                dismiss();
            }
        }
    }


    /**
     * When the panel is up, showing the keyboard and focusing the field switches back to typing.
     * Otherwise the panel opens and focus is cleared, which fires onEditFocusChanged and swaps the
     * icon.
     */
    private void onEmotionToggleClick(SoftInputLayout layout, View view) {
        if (layout.isPanelShowing()) {
            KeyboardHelper.showSoftInput(contentEditText);
            contentEditText.requestFocus();
        } else {
            layout.showPanel();
            contentEditText.clearFocus();
        }
    }

    private void showKeyboard() {
        KeyboardHelper.showSoftInput(contentEditText);
    }

    /**
     * The emotion icon shows while the field has focus; the keyboard icon shows once opening the
     * panel clears focus.
     */
    private void onEditFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            openButton.setImageResource(R.drawable.keyboard_emotion);
        } else {
            openButton.setImageResource(R.drawable.keyboard);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyEditTextDialogStyle);
        if (callback == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_main_keypanl, container, false);
        SoftInputLayout softInputLayout = view.findViewById(R.id.softinput_layout);
        contentEditText = view.findViewById(R.id.et_content);
        openButton = view.findViewById(R.id.open_button);
        sendButton = view.findViewById(R.id.send);
        // Tapping the view_null area closes the dialog without sending.
        view.findViewById(R.id.view_null).setOnClickListener(v -> onCancelClick(v));
        if (!TextUtils.isEmpty(initialText)) {
            contentEditText.setText(initialText);
            contentEditText.setSelection(initialText.length());
            // Prefilled text only sets the colour here; the enabled state is set by the text
            // watcher on later edits.
            sendButton.setTextColor(getResources().getColor(R.color.blue));
        }
        EmotionPanel emotionPanel = view.findViewById(R.id.emotionLayout);
        emotionPanel.setEmotionPanelCallback(this);

        sendButton.setOnClickListener(v -> onSendClick(v));
        openButton.setOnClickListener(v -> onEmotionToggleClick(softInputLayout, v));
        // The keyboard request is queued 200 ms later on the field, so it runs after this method
        // returns.
        contentEditText.postDelayed(() -> showKeyboard(), 200);
        contentEditText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is read, not the changed range. Empty greys out and
                // disables send, and any character, spaces included, enables it. Each change is
                // then passed on untrimmed.
                CharSequence sequence = contentEditText.getText();
                if (sequence == null || sequence.length() <= 0) {
                    sendButton.setTextColor(getResources().getColor(R.color.globalTextTips));
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setTextColor(getResources().getColor(R.color.blue));
                    sendButton.setEnabled(true);
                }
                callback.onTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Settings are applied here because the dialog's window exists by onStart. The window gets
        // full screen width, full height and bottom gravity, with ADJUST_RESIZE so it shrinks
        // above the soft keyboard.
        Window window = getDialog().getWindow();
        getDialog().setCancelable(true);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAttributes(attributes);
    }


    @Override
    public void onEmotionSend() {
        Editable editable = contentEditText.getText();
        if (editable != null) {
            String content = editable.toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("评论内容不能为空！");
            } else {
                callback.onResult(content);
                dismiss();
            }
        }
    }

    @Override
    public void onEmotionInput(int code, String emotionName) {
        // Integer.MIN_VALUE marks the panel's delete key
        if (code == Integer.MIN_VALUE) {
            // A single ACTION_DOWN DEL event makes the field delete at the cursor as backspace
            // does.
            contentEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            contentEditText.insertEmoticon(emotionName);
        }
    }

    @NonNull
    public void setCallback(@NonNull SendCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * onResult receives the trimmed text on send; onTextChanged receives the raw text after each
     * edit.
     */
    public interface SendCallback<T> extends ResultCallback2<T> {
        void onTextChanged(T value);
    }

}
