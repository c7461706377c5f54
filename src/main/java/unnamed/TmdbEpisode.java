/*
 * Episode metadata with two derived values: an image URL built from the still path, and a year
 * taken from the air date. equals and hashCode use only the seven constructor values. The derived
 * fields follow from those values, so they need no separate comparison.
 */
package unnamed;

public final class TmdbEpisode {
    public final String name;
    public final String overview;
    public final String stillPath;
    public final Double voteAverage;
    public final String airDate;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String stillUrl;
    public final String airYear;

    /**
     * Constructs a TmdbEpisode with the given metadata.
     * Initializes stillUrl and airYear based on provided paths/dates.
     */
    public TmdbEpisode(Double voteAverage,
                       Integer seasonNumber,
                       Integer episodeNumber,
                       String name,
                       String overview,
                       String stillPath,
                       String airDate) {
        this.name = name;
        this.overview = overview;
        this.stillPath = stillPath;
        this.voteAverage = voteAverage;
        this.airDate = airDate;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;

        // Build stillUrl: prefix base URL to stillPath if present
        if (stillPath != null) {
            String path = stillPath;
            // A blank path, such as only spaces, counts as absent and leaves stillUrl null.
            if (kotlin.text.StringsKt.isBlank(path)) {
                path = null;
            }
            if (path != null) {
                // Leading slashes are stripped, so "/abc.jpg" and "//abc.jpg" both yield the base
                // plus "abc.jpg" with exactly one slash between them.
                String trimmed = kotlin.text.StringsKt.trimStart(path, new char[]{'/'});
                this.stillUrl = StringJoin.concat("https://image.tmdb.org/t/p/w300/", trimmed);
            } else {
                this.stillUrl = null;
            }
        } else {
            this.stillUrl = null;
        }

        // Extract airYear from airDate if at least 4 chars, else null
        String date = airDate;
        if (date != null) {
            // A value shorter than 4 characters gives a null year. For example, a 3-character
            // value gives null, while a 10-character value keeps its first four characters.
            if (date.length() < 4) {
                date = null;
            }
            if (date != null) {
                date = kotlin.text.StringsKt.take(date, 4);
            }
        }
        this.airYear = date;
    }

    /** Equality based on all constructor params. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TmdbEpisode)) return false;
        TmdbEpisode other = (TmdbEpisode) obj;
        // Every field, including the boxed numbers, goes through SharedHelpers.objectsEqual rather
        // than being dereferenced directly.
        return SharedHelpers.objectsEqual(this.name, other.name)
                && SharedHelpers.objectsEqual(this.overview, other.overview)
                && SharedHelpers.objectsEqual(this.stillPath, other.stillPath)
                && SharedHelpers.objectsEqual(this.voteAverage, other.voteAverage)
                && SharedHelpers.objectsEqual(this.airDate, other.airDate)
                && SharedHelpers.objectsEqual(this.seasonNumber, other.seasonNumber)
                && SharedHelpers.objectsEqual(this.episodeNumber, other.episodeNumber);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. Each step multiplies the running value by 31 and adds the next
        // field's hash.
        int result = (name != null ? name.hashCode() : 0);
        result = 31 * result + (overview != null ? overview.hashCode() : 0);
        result = 31 * result + (stillPath != null ? stillPath.hashCode() : 0);
        result = 31 * result + (voteAverage != null ? voteAverage.hashCode() : 0);
        result = 31 * result + (airDate != null ? airDate.hashCode() : 0);
        result = 31 * result + (seasonNumber != null ? seasonNumber.hashCode() : 0);
        result = 31 * result + (episodeNumber != null ? episodeNumber.hashCode() : 0);
        return result;
    }

    /**
     * ToString includes only the original constructor params (name, overview, stillPath,
     * voteAverage, airDate, seasonNumber, episodeNumber).
     */
    @Override
    public String toString() {
        StringBuilder sb = BuilderUtils.newBuilder("TmdbEpisode(name=", name, ", overview=", overview, ", stillPath=");
        sb.append(stillPath).append(", voteAverage=");
        sb.append(voteAverage).append(", airDate=");
        // A BuilderUtils helper appends airDate and seasonNumber with their labels.
        BuilderUtils.appendPairReversed(seasonNumber, airDate, ", seasonNumber=", ", episodeNumber=", sb);
        // The episode number and the closing ")" finish the text.
        return BuilderUtils.finish(sb, episodeNumber, ")");
    }
}
