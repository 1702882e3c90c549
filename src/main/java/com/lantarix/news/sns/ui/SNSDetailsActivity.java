/*
 * Hosts the detail screen of one social post, identified by the snsId intent extra, with a bottom
 * comment bar, keyboard and emoticon panel. onBindingReady reads the ids and wires the keyboard
 * helpers, emoticon callbacks and send button. It then starts loadPost on the SnsDetailsViewModel
 * and places an SNSDetailsFragment for the same post and optional comment. Comments sent from
 * either the send button or the emoticon panel go through addReply with the view model's pageKey,
 * after which resetInput clears that key and hides the input. When the view model reports the post
 * deleted, the activity finishes with RESULT_OK and the id.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ActivitySnsDetailsBinding;
import app.util.IntentUtils;

import com.app.lanjing.R;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.view.emoticons.EmotionPanel;

import keyboard.KeyboardHelper;
import keyboard.KeyboardUtils;

import util.ToastUtils;

public class SNSDetailsActivity extends TwoWayDataBindingActivity<SnsDetailsViewModel, ActivitySnsDetailsBinding>
        implements EmotionPanel.EmotionPanelCallback {
    public static final String SNS_ID_KEY = "snsId";

    public static final String COMMENT_ID_KEY = "commentId";

    /**
     * Zero when the extra is absent; it is used as the reply target and as the result id.
     */
    public long snsId;

    @Override
    public Class<SnsDetailsViewModel> getViewModelClass() {
        return SnsDetailsViewModel.class;
    }

    @Override
    public void onEmotionSend() {
        // Sends the trimmed text. A null Editable does nothing, and blank input only shows a
        // toast.
        Editable inputContent = binding.bottomBar.commentEdit.getText();
        if (inputContent != null) {
            String commentText = inputContent.toString().trim();
            if (TextUtils.isEmpty(commentText)) {
                ToastUtils.show("评论内容不能为空！");
                return;
            }
            viewModel.addReply(String.valueOf(snsId), commentText, viewModel.pageKey);
            resetInput();
            binding.bottomBar.commentEdit.setText("");
        }
    }

    @Override
    public void onEmotionInput(int actionId, String s) {
        // Integer.MIN_VALUE marks the panel's delete action, which is replayed as a DEL key-down
        // on the edit field; any other id inserts s as an emoticon.
        if (actionId == Integer.MIN_VALUE) {
            binding.bottomBar.commentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            binding.bottomBar.commentEdit.insertEmoticon(s);
        }
    }

    /**
     * 重写返回键，当inputView可见时，切换为emotion view不可见。
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of Back is consumed, and only while panelLayout is not GONE; every other
        // event goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (binding.panelLayout.getVisibility() != View.GONE) {
                    resetInput();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void resetInput() {
        // Clearing pageKey means the next reply is sent without the previous target key.
        viewModel.pageKey = "";
        binding.bottomBar.titleText.setVisibility(View.VISIBLE);
        KeyboardUtils.hidePanelAndKeyboard(binding.panelLayout);
    }

    public static void launch(Context context, long snsId) {
        // Non-positive ids are dropped, so nothing opens for a post without an id.
        if (snsId <= 0) {
            return;
        }
        IntentUtils.IntentLauncher
                .with(context)
                .setTargetClass(SNSDetailsActivity.class)
                .putLong(SNS_ID_KEY, snsId)
                .start();
    }

    public static void launchForResult(Activity activity, long snsId) {
        if (snsId <= 0) {
            return;
        }
        // Request code 1001 lets the caller receive the RESULT_OK intent that finishWithResult
        // sets after a deletion.
        IntentUtils.IntentLauncher
                .with(activity)
                .setTargetClass(SNSDetailsActivity.class)
                .putLong(SNS_ID_KEY, snsId)
                .setRequestCode(1001)
                .start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sns_details;
    }

    @Override
    public void onBindingReady(@NonNull SnsDetailsViewModel viewModel, @NonNull ActivitySnsDetailsBinding binding) {
        // Both extras default to 0 when missing, and the fragment receives that commentId
        // unchanged.
        this.snsId = getIntent().getLongExtra(SNS_ID_KEY, 0L);
        long commentId = getIntent().getLongExtra(COMMENT_ID_KEY, 0L);
        binding.titleBar3.setCenterTitle("详情");
        KeyboardHelper.attach(this, binding.panelLayout, visible -> {
            setEmotionPanelVisible(binding, visible);
        });
        KeyboardUtils.attach(binding.panelLayout, binding.bottomBar.iconImage,
                binding.bottomBar.commentEdit, emotionLayoutInputState -> {
                    focusCommentInput(binding, emotionLayoutInputState);
                });
        EmotionPanel panel = binding.rootLayout.findViewById(R.id.emotionLayout);
        panel.setEmotionPanelCallback(this);
        binding.bottomBar.titleText.setOnClickListener(v -> onInputToggleClick(binding, v));
        binding.bottomBar.countText.setOnClickListener(v -> onSendCommentClick(binding, viewModel, v));
        binding.bottomBar.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send text is enabled and blue while the field holds any character,
                // whitespace included; the click handler still rejects blank text.
                if (s != null && s.length() > 0) {
                    binding.bottomBar.countText.setTextColor(getResources().getColor(R.color.blue));
                    binding.bottomBar.countText.setEnabled(true);
                } else {
                    binding.bottomBar.countText.setTextColor(getResources().getColor(R.color.globalTextTips));
                    binding.bottomBar.countText.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewModel.deleted.observe(this, this::finishWithResult);

        viewModel.loadPost(snsId);
        SNSDetailsFragment fragment = SNSDetailsFragment.newInstance(snsId, commentId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_content, fragment);
        fragmentTransaction.commit();
        UserAction.SNS_DETAIL.commit();
    }

    /**
     * Hides the title text and opens the keyboard on the comment field.
     */
    public void hideInputPanel() {
        binding.bottomBar.titleText.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(binding.panelLayout, binding.bottomBar.commentEdit);
    }

    private void onInputToggleClick(ActivitySnsDetailsBinding binding, View v) {
        hideInputPanel();
        binding.bottomBar.titleText.setVisibility(View.GONE);
    }

    /**
     * Unlike onEmotionSend, this trims only for the empty check, so the comment is sent as typed.
     */
    private void onSendCommentClick(ActivitySnsDetailsBinding binding, SnsDetailsViewModel viewModel, View v) {
        Editable inputContent = binding.bottomBar.commentEdit.getText();
        if (inputContent != null) {
            String commentText = inputContent.toString();
            if (TextUtils.isEmpty(commentText.trim())) {
                ToastUtils.show("评论内容不能为空！");
                return;
            }
            viewModel.addReply(String.valueOf(snsId), commentText, viewModel.pageKey);
            resetInput();
            binding.bottomBar.commentEdit.setText("");
        }
    }

    private void finishWithResult(Boolean success) {
        // Only a true emission finishes the screen, and the result carries the post id under "id".
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("id", snsId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public static void setEmotionPanelVisible(ActivitySnsDetailsBinding binding, boolean visible) {
        // Only makes the send text and emoticon icon visible; a false value leaves them as they
        // are.
        if (visible) {
            binding.bottomBar.countText.setVisibility(View.VISIBLE);
            binding.bottomBar.iconImage.setVisibility(View.VISIBLE);
        }
    }

    public static void focusCommentInput(ActivitySnsDetailsBinding binding, boolean emotionLayoutInput) {
        // While the emoticon layout takes input, the edit field drops focus; otherwise the field
        // requests focus again.
        if (emotionLayoutInput) {
            binding.bottomBar.commentEdit.clearFocus();
        } else {
            binding.bottomBar.commentEdit.requestFocus();
        }
    }
}
