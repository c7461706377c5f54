package unnamed;

/**
 * The audio output of the player's audio sink (media3 1.9's AudioOutput; the build's media3 1.8
 * has no such type). Only its listener is used here.
 */
public interface AudioOutput {

    /** Events the output reports to the sink that writes to it. */
    interface Listener {
        void onUnderrun();

        void onOffloadDataRequest();

        void onOffloadPresentationEnded();

        void onReleased();
    }
}
