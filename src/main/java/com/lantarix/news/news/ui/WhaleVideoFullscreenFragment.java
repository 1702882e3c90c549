package com.lantarix.news.news.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * 视频全屏 fragment ，页面全屏通过隐藏 UI 的 Flag 实现
 */
public class WhaleVideoFullscreenFragment extends Fragment {

    /**
     * Decor view flags from before fullscreen, which exitFullscreen restores. The field is static,
     * so each openFullscreen call overwrites the value saved by the previous one.
     */
    public static int savedUiVisibility = -1;

    public PlayerViewModel playerViewModel;

    public PlayerView playerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_fullscreen, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The root view must be focusable in touch mode and hold focus, otherwise its key
            // listener never receives the back key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::handleBackKey);
        }
        // Moves player output onto this fragment's view on every resume. playerViewModel is
        // assigned in onViewCreated, which always runs before onResume.
        playerViewModel.setPlayerView(playerView);
        playerViewModel.isFullscreen.setValue(true);
        if (playerViewModel.shouldResume()) {
            playerViewModel.resume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerViewModel = PlayerViewModel.obtain(requireActivity());
        playerView = view.findViewById(R.id.player_view);
        // Controls are looked up inside the player view's controller layout, not the fragment
        // root.
        AppCompatImageView backImageView = playerView.findViewById(R.id.btn_back);
        backImageView.setOnClickListener(this::onBackButtonClick);

        AppCompatImageView fullscreenImageView = playerView.findViewById(R.id.exo_fullscreen_button);
        // In fullscreen the fullscreen button becomes a close button that removes this fragment.
        fullscreenImageView.setImageResource(R.drawable.icon_close_full);
        fullscreenImageView.setOnClickListener(this::onExitButtonClick);

        ImageView volumeImageView = playerView.findViewById(R.id.btn_volume);
        // The icon starts from the shared mute state, so it matches whatever was set before
        // entering fullscreen.
        volumeImageView.setImageResource(
                playerViewModel.isMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute
        );
        volumeImageView.setOnClickListener(v -> onVolumeButtonClick(volumeImageView, v));

        // 分享按钮
        View shareImageView = playerView.findViewById(R.id.btn_share);
        shareImageView.setVisibility(View.GONE);
    }

    /**
     * Consumes only the back key on ACTION_DOWN, so one press removes the fragment once. All other
     * events return false and are passed on.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                FragmentActivity activity = requireActivity();
                // 移除当前全屏页面
                activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return true;
            }
        }
        return false;
    }


    private void onBackButtonClick(View view) {
        FragmentActivity activity = requireActivity();
        // commitAllowingStateLoss lets the removal run even after the activity saved its state,
        // but the change is not kept if that state is restored.
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }


    private void onExitButtonClick(View view) {
        FragmentActivity activity = requireActivity();
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void onVolumeButtonClick(ImageView imageView, View view) {
        playerViewModel.toggleMute();
        imageView.setImageResource(
                playerViewModel.isMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute
        );
    }

    /**
     * Hides the status and navigation bars. The LAYOUT flags lay content out as if the bars were
     * hidden, so it does not shift when they show. IMMERSIVE_STICKY lets a swipe show the bars
     * briefly without clearing the flags. Landscape is also forced.
     */
    public static void enterFullscreen(@NonNull FragmentActivity activity) {
        int systemPmFullscreen = View.SYSTEM_UI_FLAG_FULLSCREEN;
        int systemPmHideNavUi = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        View decorView = activity.getWindow().getDecorView();
        int flags = systemPmHideNavUi | systemPmFullscreen |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(flags);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void exitFullscreen(@NonNull FragmentActivity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(savedUiVisibility);
        // UNSPECIFIED hands orientation back to the system rather than restoring any earlier
        // request.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * 打开一个视频全屏窗口
     *
     * @param activity      根 Activity
     * @param viewModel     播放器视图模型
     * @param targetView    转移的目标播放器视图
     * @param volumeView    刷新状态的音量控制按钮
     */
    public static void openFullscreen(
            @NonNull FragmentActivity activity,
            @NonNull PlayerViewModel viewModel,
            @NonNull PlayerView targetView,
            @Nullable ImageView volumeView) {
        // Must be read before enterFullscreen changes the flags, or exiting would restore the
        // fullscreen flags.
        savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        enterFullscreen(activity);
        viewModel.isFullscreen.setValue(true);

        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        WhaleVideoFullscreenFragment fragment = new WhaleVideoFullscreenFragment();
        // false limits the callback to this manager's own fragments. It stays registered until the
        // fragment is stopped while being removed.
        supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
                if (f == fragment) {
                    // Reapplied on every resume, because exitFullscreen runs on every stop, for
                    // example when the app goes to the background.
                    enterFullscreen(activity);
                }
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStopped(fm, f);
                if (f == fragment) {
                    // Only a real removal hands the player back to targetView and refreshes
                    // volumeView, since mute may have been toggled in fullscreen.
                    if (f.isRemoving()) {
                        fm.unregisterFragmentLifecycleCallbacks(this);
                        viewModel.setPlayerView(targetView);
                        viewModel.isFullscreen.setValue(false);
                        if (volumeView != null) {
                            volumeView.setImageResource(
                                    viewModel.isMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute
                            );
                        }
                    }
                    // Runs on every stop, whether or not the fragment is being removed.
                    exitFullscreen(activity);
                }
            }
        }, false);
        // The activity layout must contain a container with this id. replace drops any fragment
        // already in it.
        fragmentTransaction.replace(R.id.fragment_video_fullscreen, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (playerViewModel != null) {
            playerViewModel.isFullscreen.setValue(false);
        }
    }
}
