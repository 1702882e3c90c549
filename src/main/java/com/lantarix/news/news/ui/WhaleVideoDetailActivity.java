/*
 * Container activity for whale video screens. The Type in the launch intent chooses the fragment:
 * album detail by albumId, vertical video by id, or, for VIDEO and for a missing type, a
 * WhaleVideoDetailFragment built from the id, the video URL and a list-to-detail flag. The static
 * start helpers write those extras. Fragments can call setTitleText and setProgressVisible to
 * drive the activity's own views.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.midenia.framework.ui.LJBaseFragment;

import app.util.IntentUtils;

import util.ToastUtils;

import app.databinding.ActivityWhaleVideoDetailBinding;

public class WhaleVideoDetailActivity extends TwoWayDataBindingActivity<WhaleVideoDetailViewModel, ActivityWhaleVideoDetailBinding> {
    public static final String TYPE_KEY = "type";

    /**
     * Sent as a Serializable extra under TYPE_KEY.
     */
    public enum Type {
        VIDEO,
        ALBUM,
        VERTICAL_VIDEO
    }

    @Override
    public Class<WhaleVideoDetailViewModel> getViewModelClass() {
        return WhaleVideoDetailViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull WhaleVideoDetailViewModel viewModel, @NonNull ActivityWhaleVideoDetailBinding binding) {
        Intent intent = getIntent();
        // With no intent, a toast is shown and no fragment is added.
        if (intent == null) {
            ToastUtils.show(R.string.error_arg_invalid_argument);
            return;
        }
        // A missing extra casts to null and falls through to the plain video branch.
        Type serializableExtra = (Type) intent.getSerializableExtra(TYPE_KEY);
        LJBaseFragment fragment = null;
        if (serializableExtra == Type.ALBUM) {
            // Only the album branch wires the activity's back button.
            this.binding.backButton.setOnClickListener(this::onBackClick);
            String albumId = intent.getStringExtra("albumId");
            // A null or empty id leaves the container empty in this branch and the vertical one;
            // the plain video branch passes its extras on unchecked.
            if (!TextUtils.isEmpty(albumId)) {
                fragment = AlbumDetailFragment.Companion.newInstance(albumId);
            }
        } else if (serializableExtra == Type.VERTICAL_VIDEO) {
            String id = intent.getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                fragment = WhaleVideoDetailVerticalFragment.Companion.newInstance(id);
            }
        } else {
            // arg_list_to_detail defaults to true, and none of the start helpers here put it.
            // startWithId puts no URL, so the URL argument arrives as null.
            fragment = WhaleVideoDetailFragment.newInstance(
                    intent.getStringExtra("id"),
                    intent.getStringExtra("ARG_NEWS_VIDEO_URL"),
                    intent.getBooleanExtra("arg_list_to_detail", true));
        }
        if (fragment != null) {
            // replace clears any fragment already in fragment_container, so a second run does not
            // stack fragments.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    public void setTitleText(String titleText) {
        binding.titleText.setText(titleText);
    }

    /**
     * GONE also removes rootLayout from layout, not just from drawing.
     */
    public void setProgressVisible(boolean visible) {
        binding.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_whale_video_detail;
    }

    /**
     * news must be non-null. Passing ALBUM here gives no fragment, because no albumId is put.
     */
    public static void startVideo(Context context, News news, Type serializable) {
        IntentUtils.IntentLauncher.with(context).setTargetClass(WhaleVideoDetailActivity.class)
                .putString("id", news.getId())
                .putString("ARG_NEWS_VIDEO_URL", news.getVideoUrl())
                .putSerializable(TYPE_KEY, serializable).start();
    }

    public static void startAlbum(Context context, String albumId) {
        IntentUtils.IntentLauncher.with(context).setTargetClass(WhaleVideoDetailActivity.class)
                .putString("albumId", albumId)
                .putSerializable(TYPE_KEY, Type.ALBUM).start();
    }

    public static void startWithId(Context context, String videoId, Type type) {
        IntentUtils.IntentLauncher.with(context).setTargetClass(WhaleVideoDetailActivity.class)
                .putString("id", videoId)
                .putSerializable(TYPE_KEY, type).start();
    }
}
