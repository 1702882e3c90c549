package video;

/**
 * An interface to control player's volume.
 */
public interface VolumeController {

    /**
     * Toggle mute
     */
    void toggleMute();

    /**
     * Set muted state
     *
     * @param mute mute state
     */
    void setMuted(boolean mute);

    /**
     * Set the volume.
     *
     * @param volume volume
     */
    void setVolume(float volume);

    /**
     * Whether player is muted
     *
     * @return <code>true</code> if muted
     */
    boolean isMuted();
}
