/*
 * Immutable value record for one media entry: an int id, a required title, and an optional
 * overview, image URLs, rating, year and media type. Equality and hashing cover every field, and
 * withMediaType produces a copy that differs only in its type.
 */
package unnamed;

public final class MediaItem3 {
    public final int id;
    public final String title;
    public final String overview;
    public final String posterUrl;
    public final String backdropUrl;
    public final Double voteAverage;
    public final String year;
    public final String mediaType;

    /**
     * title.getClass() makes a null title fail at once with NullPointerException; every other
     * reference field may be null.
     */
    public MediaItem3(int id, String title, String overview, String posterUrl, String backdropUrl, Double voteAverage, String year, String mediaType) {
        title.getClass();
        this.id = id;
        this.title = title;
        this.overview = overview;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.voteAverage = voteAverage;
        this.year = year;
        this.mediaType = mediaType;
    }

    /**
     * Copies every field of item except mediaType, which takes the given value, null included;
     * item itself is left unchanged.
     */
    public static MediaItem3 withMediaType(MediaItem3 item, String mediaType) {
        int id = item.id;
        String title = item.title;
        String overview = item.overview;
        String posterUrl = item.posterUrl;
        String backdropUrl = item.backdropUrl;
        Double voteAverage = item.voteAverage;
        String year = item.year;
        title.getClass();
        return new MediaItem3(id, title, overview, posterUrl, backdropUrl, voteAverage, year, mediaType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem3)) {
            return false;
        }
        MediaItem3 other = (MediaItem3) obj;
        // Compares the int id directly and every other field through SharedHelpers.objectsEqual,
        // so two items match only if all eight fields agree.
        return this.id == other.id && SharedHelpers.objectsEqual(this.title, other.title) && SharedHelpers.objectsEqual(this.overview, other.overview) && SharedHelpers.objectsEqual(this.posterUrl, other.posterUrl) && SharedHelpers.objectsEqual(this.backdropUrl, other.backdropUrl) && SharedHelpers.objectsEqual(this.voteAverage, other.voteAverage) && SharedHelpers.objectsEqual(this.year, other.year) && SharedHelpers.objectsEqual(this.mediaType, other.mediaType);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier combination in declaration order, starting from the id and title;
        // each null field adds 0 before the next multiplication.
        int result = MiscUtils.hashCombineString(Integer.hashCode(this.id) * 31, 31, this.title);
        String str = this.overview;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.posterUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backdropUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.voteAverage;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String str4 = this.year;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mediaType;
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output starts directly with the id number, lists the remaining fields as name=value
        // pairs, and ends with the closing parenthesis appended by appendFieldsAndClose.
        StringBuilder sb = new StringBuilder("");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", overview=");
        BuilderUtils.appendFields(sb, this.overview, ", posterUrl=", this.posterUrl, ", backdropUrl=");
        sb.append(this.backdropUrl);
        sb.append(", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", year=");
        return BuilderUtils.appendFieldsAndClose(sb, this.year, ", mediaType=", this.mediaType, ")");
    }
}
