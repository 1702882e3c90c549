/*
 * Owns one ExoPlayer per ViewModel scope and reports its state to the UI through LiveData flags.
 * obtain fetches the instance and calls initPlayer, which builds the player once, starts it muted
 * and routes all media through the shared video cache. load either streams a URL at once or,
 * through play, downloads it fully with VideoCacheManager and starts playback when the download
 * finishes. release frees the player for the next video without destroying it, and onCleared
 * finally releases it. Most methods use player directly, so initPlayer must run first.
 */
package com.lantarix.news.viewmodel;

import android.app.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.App;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

import video.VideoCacheManager;
import video.VolumeController;
import video.PlayerVolumeController;

import base.BaseViewModel;
import base.PlayerViewModelFactory;

public class PlayerViewModel extends BaseViewModel implements LifecycleObserver {
	public static final String TAG = "PlayerViewModel";

	/**
	 * initPlayer returns at once when the player already exists, so repeated obtain calls for the
	 * same owner reuse one player.
	 */
	public static PlayerViewModel obtain(@NonNull ViewModelStoreOwner owner) {
		PlayerViewModel instance = new ViewModelProvider(
				owner, new PlayerViewModelFactory()).get(PlayerViewModel.class);
		instance.initPlayer(App.getAppContext());
		return instance;
	}

	public enum PlayerState {
		NOTHING, IDLE, PAUSE, PLAYING, FINISHED, CACHING
	}

	/**
	 * Within this class it is written only by reset.
	 */
	public final MutableLiveData<PlayerState> playerState = new MutableLiveData<>(PlayerState.NOTHING);

	/**
	 * The flags below are written by the player listener in initPlayer, which skips updates while
	 * playerView is null.
	 */
	public final MutableLiveData<Boolean> isIdle = new MutableLiveData<>();
	public final MutableLiveData<Boolean> playWhenReady = new MutableLiveData<>(false);
	public final MutableLiveData<Boolean> isEnded = new MutableLiveData<>();
	public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
	public final MutableLiveData<Boolean> isBuffering = new MutableLiveData<>();
	/**
	 * Starts true to match the zero volume set in initPlayer.
	 */
	public final MutableLiveData<Boolean> isMuted = new MutableLiveData<>(true);
	public final MutableLiveData<Boolean> isPrepared = new MutableLiveData<>(false);
	public final MutableLiveData<Boolean> isError = new MutableLiveData<>(false);
	/**
	 * 全屏页显示时为 true，由 WhaleVideoFullscreenFragment 设置
	 */
	public final MutableLiveData<Boolean> isFullscreen = new MutableLiveData<>(false);

	public SimpleExoPlayer player;
	public ProgressiveMediaSource.Factory mediaSourceFactory;

	@SuppressLint("StaticFieldLeak")
	@Nullable public PlayerView playerView;

	@Nullable public VolumeController playerHelper;

	@Nullable public Uri currentUri;

	// 加载后是否自动播放；released 为 true 时当前没有视频占用播放器
	public boolean autoPlay = true;
	/**
	 * When false, load streams every URL instead of downloading it first.
	 */
	public boolean caching = true;
	public boolean released = true;

	public VideoCacheManager videoCache = VideoCacheManager.getInstance(App.getAppContext());

	public PlayerViewModel(Runnable finisher) {
		super(finisher);
	}

	/**
	 * Other cache tasks are cancelled first, so only this video downloads. currentUri is set
	 * before addToCache so each callback can check whether its Uri is still the wanted one.
	 * Callbacks for a video that is no longer current are ignored, so a late download cannot start
	 * it.
	 */
	public void play(Uri uri) {
		log("play " + uri.toString());
		log("isCached " + videoCache.isCached(uri));

		isBuffering.setValue(false);
		videoCache.cancelAll(); // cancel other caching tasks

		this.currentUri = uri;
		// A cached file plays at once; anything else plays only after onCached.
		if (videoCache.isCached(uri)) {
			startPlayback(uri);
		} else {
			videoCache.addToCache(uri, new VideoCacheManager.CacheListener() {
				@Override
				public void onStart(Uri startUri) {
					if (currentUri == startUri) {
						isBuffering.setValue(true);
					}
				}

				@Override
				public void onFailure(Uri failedUri) {
					if (currentUri == failedUri) {
						isBuffering.setValue(false);
					}
				}

				@Override
				public void onCached(Uri cachedUri) {
					if (currentUri == cachedUri) {
						isBuffering.setValue(false);
						startPlayback(cachedUri);
					}
				}
			});
		}
	}

	public void playUrl(String url) {
		playUrlWithMode(url, false);
	}

	/**
	 * A null or empty url does nothing. stream true skips the download-first path and prepares the
	 * player immediately.
	 */
	public void playUrlWithMode(String url, boolean stream) {
		if (!TextUtils.isEmpty(url)) {
			if (stream) {
				startPlayback(Uri.parse(url));
			} else {
				play(Uri.parse(url));
			}
		}
	}

	// Logging is disabled
	public final void log(Object... messages) {
	}

	/**
	 * isError is cleared for the new source, and playWhenReady follows autoPlay, so with autoPlay
	 * false the video is prepared but waits paused. mediaSourceFactory comes from initPlayer, so
	 * reads go through the cache-backed data source.
	 */
	public final void startPlayback(Uri uri) {
		this.currentUri = uri;
		isError.setValue(false);
		ProgressiveMediaSource mediaSource =
				mediaSourceFactory.createMediaSource(uri);
		player.setPlayWhenReady(autoPlay);
		player.prepare(mediaSource);
	}

	public void resume() {
		start();
	}

	/**
	 * Prepares the current Uri again from the start, which is needed after stop(true) has reset
	 * the player.
	 */
	public void replay() {
		if (currentUri != null) {
			startPlayback(currentUri);
		}
	}

	public void releasePlayer() {
		log("release() " + (currentUri == null ? "" : currentUri.toString()));
		player.release();
	}

	public void clearUri() {
		this.currentUri = null;
	}

	public void seekTo(long positionMs) {
		if (player != null) {
			player.seekTo(positionMs);
		}
	}

	public void setRepeat(boolean repeat) {
		player.setRepeatMode(repeat ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
	}

	public void setMuted(boolean muted) {
		if (playerHelper != null) {
			playerHelper.setMuted(muted);
		}
	}

	public void stop() {
		log("stop() " + (currentUri == null ? "" : currentUri.toString()));
		// stop(true) also resets the player and drops the prepared source, so resume alone cannot
		// restart it; replay or load must prepare again.
		player.stop(true);
	}

	public void toggleMute() {
		if (playerHelper != null) {
			playerHelper.toggleMute();
		}
	}

	/**
	 * Called by the framework when the owner's ViewModelStore is cleared; once released, the
	 * player cannot be used again.
	 */
	@Override
	public void onCleared() {
		log("PlayerViewModel onCleared");
		videoCache.cancelAll();
		player.stop(true);
		player.release();
	}

	public void setPlayerView(PlayerView playerView) {
		// switchTargetView moves the player's output from the old view to the new one, and either
		// view may be null.
		PlayerView.switchTargetView(player, this.playerView, playerView);
		this.playerView = playerView;
	}

	public PlayerView getPlayerViewField() {
		return playerView;
	}

	public long getCurrentPosition() {
		return player.getCurrentPosition();
	}

	public String getCurrentUriString() {
		return currentUri == null ? "" : currentUri.toString();
	}

	/**
	 * Produces readable state names for the log calls only.
	 */
	public final String stateName(int playbackState) {
		switch (playbackState) {
			case Player.STATE_IDLE:
				return "idle";
			case Player.STATE_BUFFERING:
				return "buffering";
			case Player.STATE_ENDED:
				return "ended";
			case Player.STATE_READY:
				return "ready";
			default:
				return "unknown";
		}
	}

	public SimpleExoPlayer getPlayerField() {
		return player;
	}

	/**
	 * The null guard lets this run any number of times. Building with the application context
	 * keeps the player from holding an Activity.
	 */
	public final void initPlayer(Context context) {
		if (player != null) {
			return;
		}
		Context appContext = context.getApplicationContext();
		player = new SimpleExoPlayer.Builder(appContext).build();
		playerHelper = new PlayerVolumeController(player);

		player.addListener(
				new Player.EventListener() {
					@Override
					public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
						log("onPlayerStateChanged playWhenReady "
								+ playWhenReady + " playbackState " + stateName(playbackState));
						// With no view attached, no LiveData is updated, so the flags keep their
						// last values until a view is set and the next state change arrives.
						if (playerView == null) {
							return;
						}
						if (playWhenReady && (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED)) {
							playerView.hideController();
						}
						// For example, playWhenReady true with STATE_READY sets isPlaying and
						// isPrepared true and isIdle, isEnded and isBuffering false. The same
						// state with playWhenReady false leaves isPlaying false.
						isIdle.setValue(playbackState == Player.STATE_IDLE);
						PlayerViewModel.this.playWhenReady.setValue(playWhenReady);
						isEnded.setValue(playbackState == Player.STATE_ENDED);
						isBuffering.setValue(playbackState == Player.STATE_BUFFERING);
						isPlaying.setValue(playWhenReady && playbackState == Player.STATE_READY);
						isPrepared.setValue(playbackState != Player.STATE_IDLE);
					}

					@Override
					public void onTimelineChanged(Timeline timeline,
					              @Nullable Object manifest,
					              int reason) {
						isEnded.setValue(player.getPlaybackState() == Player.STATE_ENDED);
					}

					@Override
					public void onPlayerError(ExoPlaybackException error) {
						log(error.getMessage());
						isPlaying.setValue(false);
						isError.setValue(true);
					}

					@Override
					public void onPositionDiscontinuity(int reason) {
						log("onPositionDiscontinuity " + reason);
						// Replays the state handler with the current values, so the flags refresh
						// after seeks or repeat-mode loops.
						onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
					}

					@Override
					public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

					}
				}
		);
		ExoPlayer.AudioComponent audioComponent = player.getAudioComponent();
		if (audioComponent != null) {
			audioComponent.addAudioListener(new AudioListener() {
				@Override
				public void onAudioSessionIdChanged(int audioSessionId) {

				}

				@Override
				public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

				}

				@Override
				public void onVolumeChanged(float volume) {
					// Any volume of zero or below counts as muted.
					isMuted.setValue(volume <= 0);
				}
			});
			// Every new player starts silent, and playerHelper is given the starting volume so its
			// mute state matches.
			audioComponent.setVolume(0.0F);
			playerHelper.setVolume(audioComponent.getVolume());
		}
		// Connect and read timeouts are 8000 ms each, and the last argument allows redirects
		// between http and https.
		DefaultHttpDataSourceFactory dataSourceFactory =
				new DefaultHttpDataSourceFactory("newsreader", null, 8000,
						8000, true);
		CacheDataSourceFactory cacheDataSourceFactory =
				new CacheDataSourceFactory(VideoCacheManager.getInstance(appContext).getCache(),
						dataSourceFactory);
		mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);
	}

	/**
	 * These checks read the player directly, so they stay current even with no playerView;
	 * isPlaying() and isEnded() below read the LiveData instead.
	 */
	public boolean isEndedState() {
		return player.getPlaybackState() == Player.STATE_ENDED;
	}

	public boolean isIdleAndReady() {
		return player.getPlaybackState() == Player.STATE_IDLE && player.getPlayWhenReady();
	}

	public boolean isMuted() {
		if (playerHelper != null) {
			return playerHelper.isMuted();
		} else {
			return false;
		}
	}

	public boolean isReadyPaused() {
		return !player.getPlayWhenReady()
				&& player.getPlaybackState() == Player.STATE_READY;
	}

	public boolean isReadyAndPlaying() {
		return player.getPlaybackState() == Player.STATE_READY
				&& player.getPlayWhenReady();
	}

	public boolean isIdlePaused() {
		return player.getPlaybackState() == Player.STATE_IDLE && !player.getPlayWhenReady();
	}

	public void pause() {
		player.setPlayWhenReady(false);
	}

	public void start() {
		player.setPlayWhenReady(true);
	}

	public boolean isPlayWhenReady() {
		return player.getPlayWhenReady();
	}

	public boolean isInPipMode() {
		return playerView != null && playerView.getContext() instanceof Activity
				&& ((Activity) playerView.getContext()).isInPictureInPictureMode();
	}

	/**
	 * Needs both a current Uri and a non-idle player, so after release, which clears the Uri, it
	 * returns false.
	 */
	public boolean isPrepared() {
		return currentUri != null && player.getPlaybackState() != Player.STATE_IDLE;
	}

	public boolean isReleased() {
		return released;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public void setCaching(boolean caching) {
		this.caching = caching;
	}

	/**
	 * 加载视频；stream 为 true 或关闭缓存时边下边播，否则先缓存完再播。
	 */
	public void load(String url, boolean stream) {
		// released is cleared before loading, so shouldResume and isPaused treat the player as in
		// use even while the file downloads. For example, caching false with stream false still
		// streams.
		released = false;
		playUrlWithMode(url, stream || !caching);
	}

	/**
	 * 停止当前视频并让出播放器，播放器本身留给下一个视频使用。
	 */
	public void release() {
		// Unlike onCleared, this keeps the player. Clearing the Uri makes any cache callback still
		// arriving fail its currentUri match.
		released = true;
		videoCache.cancelAll();
		player.stop(true);
		clearUri();
	}

	/**
	 * Changes only the LiveData, not the player itself.
	 */
	public void reset() {
		playerState.setValue(PlayerState.NOTHING);
		playWhenReady.setValue(false);
		isPlaying.setValue(false);
		isEnded.setValue(false);
		isBuffering.setValue(false);
	}

	/**
	 * True only while a video is loaded and the last choice, made through setAutoPlay or
	 * togglePlay, was to play.
	 */
	public boolean shouldResume() {
		return !released && autoPlay;
	}

	public void togglePlay() {
		// At the end of a video, toggling restarts it from the beginning through replay, which
		// prepares again with autoPlay true.
		if (isEndedState()) {
			autoPlay = true;
			replay();
			return;
		}
		// The new choice is stored in autoPlay, so a later startPlayback or shouldResume keeps it.
		autoPlay = !player.getPlayWhenReady();
		player.setPlayWhenReady(autoPlay);
	}

	public boolean isPlaying() {
		// Reads the LiveData, so it is false before the listener has run, including while
		// playerView is null.
		return Boolean.TRUE.equals(isPlaying.getValue());
	}

	public boolean isEnded() {
		return Boolean.TRUE.equals(isEnded.getValue());
	}

	/**
	 * 有视频但没在播：用户暂停或还没开始
	 */
	public boolean isPaused() {
		// Reads the player's playWhenReady, so during a cache download it reflects the previous
		// setting until startPlayback runs.
		return !released && !player.getPlayWhenReady();
	}
}
