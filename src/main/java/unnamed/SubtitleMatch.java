package unnamed;

/** The episode PlaybackSync.findSubtitleTrack found: its index in the list and what identifies it. */
public final class SubtitleMatch {
    public final int index;
    public final SubtitleTrackInfo track;

    public SubtitleMatch(int index, SubtitleTrackInfo track) {
        this.index = index;
        this.track = track;
    }
}
