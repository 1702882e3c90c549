/*
 * PlayerViewModel.obtain gives one player per activity, shared by the list's cards. The first test
 * moves it from released to loaded with a local address where nothing listens, toggles play twice,
 * and releases it again. It reads isPlayWhenReady, shouldResume and getCurrentUriString after each
 * step. The second test checks that list playback starts muted and that toggleMute and setMuted
 * change it.
 */
package com.lantarix.news.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shared list player: a card loads its video into it, the play button toggles it, and a card
 * leaving the screen releases it for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewModelTest {
    // Nothing listens there: loading fails at once and stays on this machine.
    private static final String VIDEO = "http://127.0.0.1:9/video.mp4";

    @Test
    public void loadToggleAndReleaseMoveThePlayerThroughItsStates() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayerViewModel viewModel = PlayerViewModel.obtain(activity);
        // A second obtain for the same activity returns the same instance, which is how cards
        // share one player.
        assertSame(viewModel, PlayerViewModel.obtain(activity));
        // Before any load, the player reports itself released.
        assertTrue(viewModel.isReleased());

        // A feed card that must not start by itself
        viewModel.setAutoPlay(false);
        viewModel.load(VIDEO, true);
        assertFalse(viewModel.isReleased());
        assertEquals(VIDEO, viewModel.getCurrentUriString());
        // With autoplay off, loading does not set playWhenReady.
        assertFalse(viewModel.isPlayWhenReady());
        // shouldResume stays false until the user asks to play.
        assertFalse(viewModel.shouldResume());

        // The play button
        viewModel.togglePlay();
        assertTrue(viewModel.isPlayWhenReady());
        // Pressing play sets both flags, so the video resumes when the card comes back.
        assertTrue(viewModel.shouldResume());
        viewModel.togglePlay();
        assertFalse(viewModel.isPlayWhenReady());

        // The card scrolled away
        viewModel.release();
        assertTrue(viewModel.isReleased());
        // Release clears the uri to "" rather than null and drops the resume flag.
        assertEquals("", viewModel.getCurrentUriString());
        assertFalse(viewModel.shouldResume());
    }

    @Test
    public void muteFollowsTheVolume() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayerViewModel viewModel = PlayerViewModel.obtain(activity);
        // List videos start muted
        assertTrue(viewModel.isMuted());
        viewModel.toggleMute();
        assertFalse(viewModel.isMuted());
        // setMuted(true) mutes again after the toggle unmuted it.
        viewModel.setMuted(true);
        assertTrue(viewModel.isMuted());
    }
}
