/*
 * Owns the splash ad, a SimpleExoPlayer for video ads and a CountDownTimer for image ads, and
 * releases both in onCleared. Either path ends by setting the base class's finishEvent to true.
 * Clicks and the close action only forward to clickEvent and closeEvent. createPlayer and
 * startCountdown each tear down their previous instance first, so repeated calls leave at most one
 * player and one timer.
 */
package splash;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lantarix.news.model.Ad;

import base.BaseViewModel;

/**
 * 开屏广告：图片广告倒计时结束、视频广告播放结束时发 finishEvent；点击和关闭交给页面处理。
 */
public class AdPlayerViewModel extends BaseViewModel {

    /**
     * Total length of the image ad countdown; it ticks once per second.
     */
    public static final long COUNTDOWN_MS = 5000L;

    /** 剩余秒数 */
    public final MutableLiveData<String> countdown = new MutableLiveData<>();
    /**
     * Starts muted. createPlayer reads it once, when it builds a player.
     */
    public final MutableLiveData<Boolean> muted = new MutableLiveData<>(true);
    /**
     * Mirrors the player's onIsPlayingChanged.
     */
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public final MutableLiveData<Ad> clickEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    @Nullable
    public Ad ad;
    @Nullable
    private SimpleExoPlayer player;
    @Nullable
    private CountDownTimer countDownTimer;

    public AdPlayerViewModel(@NonNull Application application) {
        super(application);
    }

    public void setAd(@Nullable Ad ad) {
        this.ad = ad;
    }

    /**
     * Plays the downloaded video muted from the start; its end closes the ad.
     */
    public Player createPlayer(Context context, Uri uri) {
        // Releases any earlier player, so only one stays alive.
        releasePlayer();
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(context).build();
        // Boolean.TRUE.equals treats a null muted value as unmuted, giving volume 1.
        exoPlayer.setVolume(Boolean.TRUE.equals(muted.getValue()) ? 0f : 1f);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playing.setValue(isPlaying);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Reaching the end of the video closes the ad, just like the countdown finishing
                // does.
                if (state == Player.STATE_ENDED) {
                    finishEvent.setValue(true);
                }
            }
        });
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        exoPlayer.prepare();
        // Playback starts by itself as soon as the player is ready.
        exoPlayer.setPlayWhenReady(true);
        // Kept so that releasePlayer and onCleared can free it; the returned Player is for the
        // view to attach.
        player = exoPlayer;
        return exoPlayer;
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void startCountdown() {
        cancelCountdown();
        countDownTimer = new CountDownTimer(COUNTDOWN_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. For example, 4990 ms gives (4990 + 999) / 1000 = 5,
                // and 3010 ms gives 4, so the display runs 5, 4, 3, 2, 1.
                countdown.setValue(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The final "0" is written before finishEvent, so the display reaches zero as the
                // ad closes.
                countdown.setValue("0");
                finishEvent.setValue(true);
            }
        };
        countDownTimer.start();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared so that a second cancel, or the one in onCleared, does nothing.
            countDownTimer = null;
        }
    }

    public void onAdClick(Context context, Ad ad) {
        clickEvent.setValue(ad);
    }

    public void onCloseAd() {
        closeEvent.setValue(true);
    }

    @Override
    public void onCleared() {
        // Both resources are freed here so that neither outlives the ViewModel.
        super.onCleared();
        releasePlayer();
        cancelCountdown();
    }
}
