package unnamed;

/**
 * A subtitle stream a playback target lists (AppUtilsKt.buildTrackInfo): its title, its stream
 * index and its language.
 */
public final class StreamUrl {
    public final String title;
    public final int index;
    public final String language;

    public StreamUrl(String title, int index, String language) {
        this.title = title;
        this.index = index;
        this.language = language;
    }
}
