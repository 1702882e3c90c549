/*
 * Drives the compose screen for a circle post. The two static starters put the post type in the
 * intent, and onBindingReady reads it back into the view model before anything asks isForward,
 * then wires the text box, picture grid, emoticon panel and keyboard toggle. Text edits and
 * picture-list changes both call updatePublishEnabled, so the view model always judges the current
 * text and pictures together. Publishing is handed to the view model, and the activity finishes
 * with RESULT_OK only once publishSuccess turns true; every other exit goes through leave, which
 * decides whether a draft is kept.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ActivityPublishSnsBinding;
import app.session.SessionManager;
import app.ui.picker.PhotoPickerAdapter;
import app.util.IntentUtils;
import app.util.SharedPrefs;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PublishSNSViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.view.emoticons.EmotionPanel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import keyboard.KeyboardUtils;

/**
 * 发布圈子，或转发一条帖子。
 * A new post keeps its text and pictures as a draft in SharedPrefs when the screen is left
 * without publishing, and gets them back the next time. A forward has no draft and no pictures:
 * its text goes to the front of the forwarded post's chain.
 */
public class PublishSNSActivity extends TwoWayDataBindingActivity<PublishSNSViewModel, ActivityPublishSnsBinding>
        implements EmotionPanel.EmotionPanelCallback, PhotoPickerAdapter.OnImageActionListener {

    /**
     * Intent keys shared by the two starters and onBindingReady; EXTRA_POST_TYPE carries a
     * PublishPostType name as a string, not the enum itself.
     */
    public static final String EXTRA_POST_TYPE = "postType";
    public static final String EXTRA_FORWARD_POST_ID = "forwardPostId";
    public static final String EXTRA_FORWARD_CONTENT = "forwardContent";
    public static final String EXTRA_FORWARD_LIST = "forwardList";

    /**
     * Created in onBindingReady before the imageUris observer, because onImagesChanged writes
     * every picture list into it.
     */
    public PhotoPickerAdapter photoAdapter;
    /**
     * Filled from the intent by bindForward and placed after the user's own entry in
     * onPublishClick, so the chain stays newest first. Stays empty for a new post.
     */
    public final ArrayList<Post.ForwardContent> forwardList = new ArrayList<>();

    /**
     * The caller's onActivityResult sees RESULT_OK only after a successful publish, set in
     * onPublished.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PublishSNSActivity.class);
        intent.putExtra(EXTRA_POST_TYPE, PublishSNSViewModel.PublishPostType.PUBLISH_POST.name());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param postId      the post being forwarded
     * @param content     what the forward shows: the origin content of a forward, else the post's own
     * @param forwardList the chain of the post being forwarded, newest first
     */
    public static void startForward(Activity activity, long postId, Post.Content content,
                                    ArrayList<Post.ForwardContent> forwardList, int requestCode) {
        Intent intent = new Intent(activity, PublishSNSActivity.class);
        intent.putExtra(EXTRA_POST_TYPE, PublishSNSViewModel.PublishPostType.FORWARD_POST.name());
        intent.putExtra(EXTRA_FORWARD_POST_ID, postId);
        intent.putExtra(EXTRA_FORWARD_CONTENT, content);
        intent.putParcelableArrayListExtra(EXTRA_FORWARD_LIST, forwardList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Class<PublishSNSViewModel> getViewModelClass() {
        return PublishSNSViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publish_sns;
    }

    /**
     * True only when the type is FORWARD_POST; an unset value counts as a new post, so this must
     * run after onBindingReady has copied the intent's type.
     */
    public boolean isForward() {
        return viewModel.postType != null
                && viewModel.postType.getValue() == PublishSNSViewModel.PublishPostType.FORWARD_POST;
    }

    @Override
    public void onBindingReady(@NonNull PublishSNSViewModel viewModel, @NonNull ActivityPublishSnsBinding binding) {
        Intent intent = getIntent();
        String type = intent.getStringExtra(EXTRA_POST_TYPE);
        // The contains check guards valueOf, which throws on a name outside the enum; an unknown
        // or missing name leaves postType as the view model has it.
        if (PublishSNSViewModel.PublishPostType.contains(type)) {
            viewModel.postType.setValue(PublishSNSViewModel.PublishPostType.valueOf(type));
        }
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Title bar: cancel on the left, the title, and the publish button (enabled by the view model).
        binding.sendButton.setOnClickListener(v -> leave());
        binding.cancelView.setOnClickListener(v -> onPublishClick());

        // The adapter has to exist before imageUris can deliver a list to onImagesChanged.
        photoAdapter = new PhotoPickerAdapter(this, this);
        // Three pictures per row.
        binding.emoticonList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.emoticonList.setAdapter(photoAdapter);
        viewModel.imageUris.observe(this, this::onImagesChanged);

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current picture list is passed along with the text so that either one can
                // enable publishing.
                viewModel.updatePublishEnabled(s, viewModel.imageUris.getValue());
            }
        });

        // The toolbar above the panel: pictures on the left, keyboard/emoticons on the right.
        binding.toolbar.leftIcon.setOnClickListener(v -> onAddClick());
        KeyboardUtils.attach(binding.switchPanel, binding.toolbar.rightIcon, binding.contentInput,
                panelShowing -> onPanelSwitched(binding, panelShowing));
        // The panel is looked up by id and may be missing from the layout; without it no emoticon
        // input or panel send reaches this activity.
        EmotionPanel emotionPanel = binding.getRoot().findViewById(R.id.emotionLayout);
        if (emotionPanel != null) {
            emotionPanel.setEmotionPanelCallback(this);
        }

        // Only a true value closes the screen; false or null leaves it open so the user can try
        // again.
        viewModel.publishSuccess.observe(this, this::onPublished);

        if (isForward()) {
            bindForward(viewModel, binding, intent);
        } else {
            binding.countText.setText(R.string.title_publish_sns);
            binding.toolbarLayout.setVisibility(View.GONE);
            restoreDraft(viewModel, binding);
        }
        // Run once after the draft or forward is bound so the button matches the restored text;
        // restored pictures also trigger it through onImagesChanged.
        viewModel.updatePublishEnabled(binding.contentInput.getText(), viewModel.imageUris.getValue());
    }

    private void bindForward(PublishSNSViewModel viewModel, ActivityPublishSnsBinding binding, Intent intent) {
        binding.countText.setText(R.string.title_forward_sns);
        binding.toolbar.leftIcon.setVisibility(View.GONE);
        binding.toolbarLayout.setVisibility(View.VISIBLE);
        // A missing id reads as 0.
        viewModel.setForwardPostId(intent.getLongExtra(EXTRA_FORWARD_POST_ID, 0));
        ArrayList<Post.ForwardContent> list = intent.getParcelableArrayListExtra(EXTRA_FORWARD_LIST);
        if (list != null) {
            forwardList.addAll(list);
        }
        Post.Content content = intent.getParcelableExtra(EXTRA_FORWARD_CONTENT);
        if (content != null) {
            // Only non-news content hands its thumb image to the layout's content variable; news
            // content shows only the preview.
            if (!content.isNews()) {
                binding.setContent(content.getThumbImage());
            }
            PostContentView.bindPostContent(binding.postPreview, content, true, null, true, false, 3, false);
        }
    }

    /**
     * 恢复草稿：the text and the pictures cached by the last visit that left without publishing.
     */
    public static void restoreDraft(PublishSNSViewModel viewModel, ActivityPublishSnsBinding binding) {
        String content = SharedPrefs.getInstance().getStringOrEmpty(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            binding.contentInput.setText(content);
            binding.contentInput.setSelection(binding.contentInput.length());
        }
        // Draft pictures are stored as file paths joined by '|'. Each path is checked on disk
        // again, so a picture deleted since the draft was saved is dropped without notice, and
        // empty segments such as the middle of 'a||b' are skipped.
        String images = SharedPrefs.getInstance().getStringOrEmpty(SharedPrefs.KEY_PUBLISH_CACHE_IMAGE);
        if (!TextUtils.isEmpty(images)) {
            for (String path : images.split("\\|")) {
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    // Each addImage changes imageUris, so the grid and the publish state update
                    // once per restored picture.
                    viewModel.addImage(Uri.fromFile(new File(path)));
                }
            }
        }
    }

    private void onImagesChanged(List<Uri> uris) {
        // The whole grid is refreshed because a single change can add or remove an item at any
        // position.
        photoAdapter.setItems(uris);
        photoAdapter.notifyDataSetChanged();
        viewModel.updatePublishEnabled(binding.contentInput.getText(), uris);
    }

    private void onPanelSwitched(ActivityPublishSnsBinding binding, boolean panelShowing) {
        if (panelShowing) {
            binding.contentInput.clearFocus();
        } else {
            binding.contentInput.requestFocus();
        }
    }

    public void onPublishClick() {
        Editable text = binding.contentInput.getText();
        // A null Editable becomes an empty string, so neither the forward entry nor the view model
        // ever receives null.
        String content = text == null ? "" : text.toString();
        if (isForward()) {
            User user = SessionManager.getInstance().getUser();
            ArrayList<Post.ForwardContent> chain = new ArrayList<>();
            // The user's own entry goes first and the forwarded chain follows it: forwarding a
            // post whose chain is [B, A] sends [me, B, A]. Only forward text is trimmed; a new
            // post's text reaches setContent exactly as typed.
            chain.add(new Post.ForwardContent()
                    .setUserId(user.getId())
                    .setUserNickname(user.getDisplayName())
                    .setUserAvatar(user.getAvatar())
                    .setContent(content.trim()));
            chain.addAll(forwardList);
            viewModel.forwardPost(chain);
        } else {
            viewModel.setContent(content);
            // The result arrives later through publishSuccess and is handled in onPublished.
            viewModel.publish();
        }
    }

    private void onPublished(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Leaving a new post keeps it as the draft; a forward keeps nothing.
     */
    public void leave() {
        if (!isForward()) {
            // A forward never reaches this, so its text can never overwrite the draft of a new
            // post.
            viewModel.cacheDraft(binding.contentInput.getText());
        }
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is acted on at ACTION_UP and then consumed, so the default back handling never runs
        // for it; the ACTION_DOWN event still goes to super.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back closes the emoticon panel first.
            if (binding != null && binding.switchPanel.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hidePanelAndKeyboard(binding.switchPanel);
                return true;
            }
            // With the panel closed, Back leaves through leave, so a new post keeps its draft.
            leave();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onEmotionInput(int code, String emotionName) {
        if (code == EmotionPanel.CODE_DELETE) {
            // Sent as a DEL key-down so the text box deletes before the cursor, just as a keyboard
            // backspace would.
            binding.contentInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            binding.contentInput.insertEmoticon(emotionName);
        }
    }

    @Override
    public void onEmotionSend() {
        // The panel's send publishes only while the publish button would be enabled, so it cannot
        // send content the button would refuse.
        if (Boolean.TRUE.equals(viewModel.publishEnabled.getValue())) {
            onPublishClick();
        }
    }

    @Override
    public void onImageClick(int position) {
        // A picked picture is shown in the grid already; only the add slot and the delete mark act.
    }

    @Override
    public void onImageDelete(int position) {
        viewModel.removeImage(position);
    }

    @Override
    public void onAddClick() {
        // The toolbar's picture button, like the grid's add slot, adds none past the limit.
        if (PublishSNSViewModel.requireValue(viewModel.imageUris).size() >= PhotoPickerAdapter.MAX_IMAGE_COUNT) {
            return;
        }
        IntentUtils.pickPicture(this, (success, uri) -> {
            // A cancelled or failed pick adds nothing.
            if (success && uri != null) {
                viewModel.addImage(uri);
            }
        });
    }
}
