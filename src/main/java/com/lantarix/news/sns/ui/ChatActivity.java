package com.lantarix.news.sns.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ActivityChatBinding;
import app.util.IntentUtils;
import app.viewmodel.ChatViewModel;

import com.app.lanjing.R;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.view.emoticons.EmotionPanel;

import keyboard.KeyboardHelper;

import keyboard.KeyboardUtils;

import util.ToastUtils;

/**
 * Hosts a ChatFragment for one user and receives the emotion panel's input callbacks for the
 * shared edit text.
 */
public class ChatActivity extends TwoWayDataBindingActivity<ChatViewModel, ActivityChatBinding> implements EmotionPanel.EmotionPanelCallback {

    public static final String EXTRA_USER_ID = "userId";

    /**
     * The user id travels as a long extra under EXTRA_USER_ID, which onBindingReady reads back.
     */
    public static void startChat(Context context, long userId) {
        IntentUtils.IntentLauncher.with(context)
                .setTargetClass(ChatActivity.class)
                .putLong(EXTRA_USER_ID, userId)
                .start();
    }

    /**
     * The input loses focus when the flag from KeyboardUtils.bindInput is true and takes focus
     * when it is false.
     */
    public static void syncInputFocus(ActivityChatBinding binding, boolean visible) {
        if (visible) {
            binding.inputEditText.clearFocus();
        } else {
            binding.inputEditText.requestFocus();
        }
    }

    public static void updateFocusState(ChatViewModel viewModel, View view, boolean hasFocus) {
        viewModel.hasMore.setValue(hasFocus);
    }

    public static void onKeyboardVisibilityChanged(boolean visible) {

    }

    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onEmotionSend() {
        // binding is null before onBindingReady runs. The keyboard is hidden before the text is
        // handed to the view model.
        if (binding != null) {
            KeyboardUtils.hideKeyboard(binding.rootLayout);

            viewModel.sendChatText();
        }
    }

    @Override
    public void onEmotionInput(int key, String name) {
        if (binding == null) return;

        // Integer.MIN_VALUE marks the panel's delete entry rather than an emoticon.
        if (key == Integer.MIN_VALUE) {
            // send a delete key press to the edit text
            binding.inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // insert emotion into edit text
            binding.inputEditText.insertEmoticon(name);
        }
    }

    @Override
    public void onBindingReady(@NonNull ChatViewModel viewModel, @NonNull ActivityChatBinding binding) {
        // read the target user id
        final long userId = getIntent().getLongExtra(EXTRA_USER_ID, -1);
        // A missing extra reads as -1, so a real id of -1 cannot be opened. The activity finishes
        // before any fragment or listener is attached.
        if (userId == -1) {
            ToastUtils.show(R.string.error_arg_invalid_argument);
            finish();
            return;
        }

        // keep the title in sync with the view model
        viewModel.chattingText.observe(this, this::setTitle);

        // build fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, ChatFragment.newInstance(userId))
                .commit();

        // handle focus
        binding.inputEditText.setOnFocusChangeListener((view, hasFocus) -> updateFocusState(viewModel, view, hasFocus));

        // observe keyboard visibility
        KeyboardHelper.observeVisibility(this, binding.rootLayout,
                ChatActivity::onKeyboardVisibilityChanged);

        // bind input field: the emoticon toggle switches between the panel and the keyboard,
        // 发送 sends what is typed
        KeyboardUtils.bindInput(binding.panelLayout, binding.emotionButton, binding.inputEditText,
                visible -> syncInputFocus(binding, visible));
        binding.sendButton.setOnClickListener(v -> onEmotionSend());

        final EmotionPanel emotionPanel = binding.getRoot().findViewById(R.id.emotionLayout);
        emotionPanel.setEmotionPanelCallback(this);

        // 点击了私信小助手
        if (userId == 2) {
            UserAction.CHAT_WITH_SECRETARY.commit();
        }

    }
}
