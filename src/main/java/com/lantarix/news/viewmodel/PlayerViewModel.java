package com.lantarix.news.viewmodel;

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
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.o_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.App;

import g1.b_2;
import g1.l_2;

import video.VideoCacheManager;
import video.VolumeController;
import video.PlayerVolumeController;

import y2.m_2;

import base.BaseViewModel;
import base.PlayerViewModelFactory;

public class PlayerViewModel extends BaseViewModel implements LifecycleObserver {
	public static final String TAG = "PlayerViewModel";

	public static PlayerViewModel obtain(@NonNull ViewModelStoreOwner owner) {
		PlayerViewModel instance = new ViewModelProvider(
				owner, new PlayerViewModelFactory()).get(PlayerViewModel.class);
		instance.initPlayer(App.getAppContext());
		return instance;
	}

	public enum PlayerState {
		NOTHING, IDLE, PAUSE, PLAYING, FINISHED, CACHING
	}

	public final MutableLiveData<PlayerState> playerState = new MutableLiveData<>(PlayerState.NOTHING);

	public final MutableLiveData<Boolean> isIdle = new MutableLiveData<>();
	public final MutableLiveData<Boolean> playWhenReady = new MutableLiveData<>(false);
	public final MutableLiveData<Boolean> isEnded = new MutableLiveData<>();
	public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
	public final MutableLiveData<Boolean> isBuffering = new MutableLiveData<>();
	public final MutableLiveData<Boolean> isMuted = new MutableLiveData<>(true);

	public j_2 player;
	public o_2.a_2 mediaSourceFactory;

	@SuppressLint("StaticFieldLeak")
	@Nullable public PlayerView playerView;

	@Nullable public VolumeController playerHelper;

	@Nullable public Uri currentUri;

	public VideoCacheManager videoCache = VideoCacheManager.getInstance(App.getAppContext());

	public PlayerViewModel(Runnable finisher) {
		super(finisher);
	}

	public void play(Uri uri) {
		log("play " + uri.toString());
		log("isCached " + videoCache.isCached(uri));

		isBuffering.setValue(false);
		videoCache.cancelAll(); // cancel other caching tasks

		this.currentUri = uri;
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

	public final void startPlayback(Uri uri) {
		this.currentUri = uri;
		o_2 mediaSource =
				mediaSourceFactory.b(uri);
		player.e0(true);
		player.z(mediaSource);
	}

	public void resume() {
		start();
	}

	public void replay() {
		if (currentUri != null) {
			startPlayback(currentUri);
		}
	}

	public void release2() {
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
		player.setRepeatMode(repeat ? j_2.REPEAT_MODE_ONE : j_2.REPEAT_MODE_OFF);
	}

	public void setMuted(boolean muted) {
		if (playerHelper != null) {
			playerHelper.setMuted(muted);
		}
	}

	public void stop2() {
		log("stop() " + (currentUri == null ? "" : currentUri.toString()));
		player.F0(true);
	}

	public void toggleMute() {
		if (playerHelper != null) {
			playerHelper.toggleMute();
		}
	}

	@Override
	public void onCleared() {
		log("PlayerViewModel onCleared");
		videoCache.cancelAll();
		player.F0(true);
		player.release();
	}

	public void setPlayerView(PlayerView playerView) {
		PlayerView.switchTargetView(player, this.playerView, playerView);
		this.playerView = playerView;
	}

	public PlayerView getPlayerViewField() {
		return playerView;
	}

	public long getCurrentPosition() {
		return player.B0();
	}

	public String getCurrentUriString() {
		return currentUri == null ? "" : currentUri.toString();
	}

	public final String stateName(int playbackState) {
		switch (playbackState) {
			case j_2.STATE_IDLE:
				return "idle";
			case j_2.STATE_BUFFERING:
				return "buffering";
			case j_2.STATE_ENDED:
				return "ended";
			case j_2.STATE_READY:
				return "ready";
			default:
				return "unknown";
		}
	}

	public j_2 getPlayerField() {
		return player;
	}

	public final void initPlayer(Context context) {
		if (player != null) {
			return;
		}
		Context appContext = context.getApplicationContext();
		player = e1.f_2.f(appContext);
		playerHelper = new PlayerVolumeController(player);

		player.H(
				new Player.c_2() {
					@Override
					public void E(boolean playWhenReady, int playbackState) {
						log("onPlayerStateChanged playWhenReady "
								+ playWhenReady + " playbackState " + stateName(playbackState));
						if (playerView == null) {
							return;
						}
						if (playWhenReady && (playbackState == j_2.STATE_READY || playbackState == j_2.STATE_ENDED)) {
							playerView.G();
						}
						isIdle.setValue(playbackState == j_2.STATE_IDLE);
						PlayerViewModel.this.playWhenReady.setValue(playWhenReady);
						isEnded.setValue(playbackState == j_2.STATE_ENDED);
						isBuffering.setValue(playbackState == j_2.STATE_BUFFERING);
						isPlaying.setValue(playWhenReady && playbackState == j_2.STATE_READY);
					}

					@Override
					public void O(k_2 timeline,
					              @Nullable Object manifest,
					              int reason) {
						isEnded.setValue(true);
					}

					@Override
					public void k(ExoPlaybackException error) {
						log(error.getMessage());
						isPlaying.setValue(false);
					}

					@Override
					public void p(int reason) {
						log("onPositionDiscontinuity " + reason);
						E(player.n(), player.M());
					}

					@Override
					public void x(TrackGroupArray trackGroups, m_2 trackSelections) {

					}
				}
		);
		Player.a_2 audioComponent = player.m();
		if (audioComponent != null) {
			audioComponent.x(new l_2() {
				@Override
				public void a(int audioSessionId) {

				}

				@Override
				public void o(b_2 audioAttributes) {

				}

				@Override
				public void v(float volume) {
					isMuted.setValue(volume <= 0);
				}
			});
			audioComponent.d(0.0F);
			playerHelper.setVolume(audioComponent.w0());
		}
		com.google.android.exoplayer2.upstream.e_2 dataSourceFactory =
				new com.google.android.exoplayer2.upstream.e_2("newsreader", null, 8000,
						8000, true);
		com.google.android.exoplayer2.upstream.cache.a_2 cacheDataSourceFactory =
				new com.google.android.exoplayer2.upstream.cache.a_2(VideoCacheManager.getInstance(appContext).getCache(),
						dataSourceFactory);
		mediaSourceFactory = new o_2.a_2(cacheDataSourceFactory);
	}

	public boolean isEndedState() {
		return player.M() == j_2.STATE_ENDED;
	}

	public boolean isIdleAndReady() {
		return player.M() == j_2.STATE_IDLE && player.n();
	}

	public boolean isMuted() {
		if (playerHelper != null) {
			return playerHelper.isMuted();
		} else {
			return false;
		}
	}

	public boolean isReadyPaused() {
		return !player.n()
				&& player.M() == j_2.STATE_READY;
	}

	public boolean isReadyAndPlaying() {
		return player.M() == j_2.STATE_READY
				&& player.n();
	}

	public boolean isIdlePaused() {
		return player.M() == j_2.STATE_IDLE && !player.n();
	}

	public void pause() {
		player.e0(false);
	}

	public void start() {
		player.e0(true);
	}
}
