/*
 * Named stages of a playback attempt, each carrying a lowercase hyphenated label used as its
 * display text.
 */
package unnamed;

public enum PlaybackStage {
    LOAD_STARTED("load-started"),
    CONTEXT_RESOLVED("context-resolved"),
    PLAYLIST_BUILT("playlist-built"),
    ENGINE_HANDOFF("engine-handoff"),
    FIRST_PLAYBACK_SIGNAL("first-playback-signal"),
    FAILED("failed");

    public final String label;

    PlaybackStage(String str) {
        this.label = str;
    }
}
