package unnamed;

/**
 * Makes the audio outputs of the player's audio sink (media3 1.9's AudioOutputProvider; the build's
 * media3 1.8 has no such type). Only its listener is used here.
 */
public interface AudioOutputProvider {

    /** Told when the formats the device can play change (an audio route came or went). */
    interface Listener {
        void onFormatSupportChanged();
    }
}
