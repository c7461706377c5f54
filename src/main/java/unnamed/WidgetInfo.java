/*
 * WidgetInfo is an immutable holder of twelve values, any of which may be null. Equality and
 * hashing cover all twelve fields and compare them null-aware, so two instances built from the
 * same values are equal and hash alike and can serve as map keys or set members.
 */
package unnamed;

/**
 * What the watch history keeps of a widget item played from the detail page (the player route's
 * widgetHistory* values): the widget source, the item and, for an episode, its season, number and
 * title.
 */
public final class WidgetInfo {
    public final String sourceId;
    public final String sourceName;
    public final String mediaId;
    public final String title;
    public final String subtitle;
    public final String posterUrl;
    public final String mediaType;
    public final String detailLocator;
    public final String playableId;
    /**
     * Boxed Integer so that season and episode number can be null when the item is not an episode.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String episodeTitle;

    /**
     * Stores each argument as given, with no checks, so null is accepted for every field.
     */
    public WidgetInfo(String sourceId, String sourceName, String mediaId, String title, String subtitle, String posterUrl, String mediaType,
            String detailLocator, String playableId, Integer seasonNumber, Integer episodeNumber, String episodeTitle) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.mediaType = mediaType;
        this.detailLocator = detailLocator;
        this.playableId = playableId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal to itself, so the field comparisons are skipped.
        if (this == other) {
            return true;
        }
        // This is false for null and for other types; because the class is final, no subclass can
        // make equality one-sided.
        if (!(other instanceof WidgetInfo)) {
            return false;
        }
        WidgetInfo o = (WidgetInfo) other;
        // Objects.equals counts two nulls as equal, so an item with no episode matches another
        // with no episode.
        return java.util.Objects.equals(sourceId, o.sourceId) && java.util.Objects.equals(sourceName, o.sourceName)
                && java.util.Objects.equals(mediaId, o.mediaId) && java.util.Objects.equals(title, o.title)
                && java.util.Objects.equals(subtitle, o.subtitle) && java.util.Objects.equals(posterUrl, o.posterUrl)
                && java.util.Objects.equals(mediaType, o.mediaType) && java.util.Objects.equals(detailLocator, o.detailLocator)
                && java.util.Objects.equals(playableId, o.playableId) && java.util.Objects.equals(seasonNumber, o.seasonNumber)
                && java.util.Objects.equals(episodeNumber, o.episodeNumber) && java.util.Objects.equals(episodeTitle, o.episodeTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects always get the same hash.
        return java.util.Objects.hash(sourceId, sourceName, mediaId, title, subtitle, posterUrl, mediaType, detailLocator, playableId,
                seasonNumber, episodeNumber, episodeTitle);
    }
}
