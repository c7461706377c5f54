package unnamed;

/**
 * How an episode is identified: by season and episode number when both are known, else by its
 * episode id (the other fields are then null).
 */
public final class SubtitleTrackInfo {
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String episodeId;

    public SubtitleTrackInfo(Integer seasonNumber, Integer episodeNumber, String episodeId) {
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeId = episodeId;
    }
}
