/*
 * Implements mute control on a player by setting its volume to 0 or 1, and treats any volume at or
 * below 0 as muted. With a null player every call returns at once, and isMuted reports false.
 */
package video;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

/**
 * Controller that controls player's volume by manipulating player's state.
 */
public class PlayerVolumeController implements VolumeController {

    @Nullable
    public Player player;

    public PlayerVolumeController(@Nullable Player player) {
        this.player = player;
    }

    @Override
    public void toggleMute() {
        if (player == null) {
            return;
        }

        Player volumeComponent = player;
        if (volumeComponent == null) {
            return;
        }

        // A volume above 0 goes to 0, and 0 or less goes to 1. A volume of 0.4 therefore toggles
        // to muted and then back to a full 1.0, not to 0.4.
        volumeComponent.setVolume(!(volumeComponent.getVolume() > 0.0f) ? 1.0f : 0.0f);
    }

    @Override
    public void setMuted(boolean mute) {
        if (player == null) {
            return;
        }

        Player volumeComponent = player;
        if (volumeComponent == null) {
            return;
        }

        volumeComponent.setVolume(mute ? 0.0f : 1.0f);
    }

    @Override
    public boolean isMuted() {
        if (player == null) {
            return false;
        }

        Player volumeComponent = player;
        if (volumeComponent == null) {
            return false;
        }

        return volumeComponent.getVolume() <= 0.0f;
    }

    @Override
    public void setVolume(float volume) {
        // do nothing
    }
}
