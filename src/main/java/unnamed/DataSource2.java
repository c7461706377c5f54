package unnamed;

/**
 * Detail load of a TMDB title: its id and kind, the title, poster and year to show until TMDB
 * answers, and the season and episode when one is meant. Made from and turned back into
 * DetailRouteEntry$Tmdb by DetailRouteMapper, which stores mediaType by its constant name.
 */
public final class DataSource2 implements LoadRequest2 {
    public final int tmdbId;
    public final MediaKind mediaType;
    public final String fallbackTitle;
    public final String fallbackPosterUrl;
    public final String fallbackYear;
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    public DataSource2(int tmdbId, MediaKind mediaType, String fallbackTitle, String fallbackPosterUrl, String fallbackYear, Integer seasonNumber, Integer episodeNumber) {
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.fallbackTitle = fallbackTitle;
        this.fallbackPosterUrl = fallbackPosterUrl;
        this.fallbackYear = fallbackYear;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }
}
