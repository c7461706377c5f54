package unnamed;

/**
 * The server side of an episode when a playback target is built (AppUtilsKt.buildTrackInfo): where
 * the server says playback stopped, the season and episode numbers, and the episode's and its
 * series' titles.
 */
public final class RemoteEpisodeInfo {
    public final long position;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String title;
    public final String parentTitle;

    public RemoteEpisodeInfo(long position, Integer seasonNumber, Integer episodeNumber, String title, String parentTitle) {
        this.position = position;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.parentTitle = parentTitle;
    }
}
