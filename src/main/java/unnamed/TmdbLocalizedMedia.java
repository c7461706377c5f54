/*
 * Immutable value holding a localized media record: title, poster and backdrop URLs, overview
 * text, rating, year and next episode. equals compares all seven fields with
 * SharedHelpers.objectsEqual, hashCode folds them in declaration order with a multiplier of 31,
 * and toString lists every field in that same order.
 */
package unnamed;

public final class TmdbLocalizedMedia {
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    /**
     * Rating is a boxed Double and may be null; when present it is hashed through Double.hashCode.
     */
    public final Double rating;
    public final String year;
    public final TmdbEpisode nextEpisode;

    public TmdbLocalizedMedia(final String title, final String posterUrl, final String backdropUrl, final String overview, final Double rating, final String year, final TmdbEpisode nextEpisode) {
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.rating = rating;
        this.year = year;
        this.nextEpisode = nextEpisode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TmdbLocalizedMedia)) {
            return false;
        }
        final TmdbLocalizedMedia tmdbLocalizedMedia = (TmdbLocalizedMedia)o;
        return SharedHelpers.objectsEqual(this.title, tmdbLocalizedMedia.title) && SharedHelpers.objectsEqual(this.posterUrl, tmdbLocalizedMedia.posterUrl) && SharedHelpers.objectsEqual(this.backdropUrl, tmdbLocalizedMedia.backdropUrl) && SharedHelpers.objectsEqual(this.overview, tmdbLocalizedMedia.overview) && SharedHelpers.objectsEqual(this.rating, tmdbLocalizedMedia.rating) && SharedHelpers.objectsEqual(this.year, tmdbLocalizedMedia.year) && SharedHelpers.objectsEqual(this.nextEpisode, tmdbLocalizedMedia.nextEpisode);
    }

    @Override
    public final int hashCode() {
        // title is hashed without a null check, so it must be non-null, while the other six fields
        // may be null.
        final int n = this.title.hashCode() * 31;
        final String posterUrl = this.posterUrl;
        int hashCode;
        // Each null field adds 0. For example, when all six nullable fields are null, the result
        // is title.hashCode() multiplied by 31 six times, since each step multiplies the running
        // value by 31 before adding.
        if (posterUrl == null) {
            hashCode = 0;
        }
        else {
            hashCode = posterUrl.hashCode();
        }
        final int n2 = (n + hashCode) * 31;
        final String backdropUrl = this.backdropUrl;
        int hashCode2;
        if (backdropUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = backdropUrl.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final String overview = this.overview;
        int hashCode3;
        if (overview == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = overview.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final Double rating = this.rating;
        int hashCode4;
        if (rating == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = rating.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String year = this.year;
        int hashCode5;
        if (year == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = year.hashCode();
        }
        final int n6 = (n5 + hashCode5) * 31;
        final TmdbEpisode nextEpisode = this.nextEpisode;
        int hashCode6;
        if (nextEpisode == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = nextEpisode.hashCode();
        }
        // nextEpisode is added last without a further multiply, so the hash matches the usual
        // field-by-field 31 fold.
        return n6 + hashCode6;
    }

    @Override
    public final String toString() {
        // The builder starts with the title and posterUrl pairs and ends with the backdropUrl
        // label; appendLabeledPair then continues from that label.
        final StringBuilder newLabeledBuilder = BuilderUtils.newLabeledBuilder("TmdbLocalizedMedia(title=", this.title, ", posterUrl=", this.posterUrl, ", backdropUrl=");
        BuilderUtils.appendLabeledPair(newLabeledBuilder, this.backdropUrl, ", overview=", this.overview, ", rating=");
        newLabeledBuilder.append(this.rating);
        newLabeledBuilder.append(", year=");
        newLabeledBuilder.append(this.year);
        newLabeledBuilder.append(", nextEpisode=");
        newLabeledBuilder.append(this.nextEpisode);
        newLabeledBuilder.append(")");
        return newLabeledBuilder.toString();
    }
}
