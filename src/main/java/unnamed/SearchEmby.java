/*
 * An immutable record of an optional TMDB id, a title, an optional poster URL and year, and
 * optional season and episode numbers, with equals, hashCode and toString over all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEmby {
    public final Integer tmdbId;
    public final String title;
    public final String posterUrl;
    public final String year;
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    /**
     * No argument is checked. title must be non-null because equals calls title.equals; the other
     * five fields may be null.
     */
    public SearchEmby(Integer num, String title, String str, String str2, Integer num2, Integer num3) {
        this.tmdbId = num;
        this.title = title;
        this.posterUrl = str;
        this.year = str2;
        this.seasonNumber = num2;
        this.episodeNumber = num3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchEmby)) {
            return false;
        }
        SearchEmby searchEmby = (SearchEmby) obj;
        // Nullable fields are compared through Intrinsics.areEqual, and title with equals.
        return Intrinsics.areEqual(this.tmdbId, searchEmby.tmdbId) && this.title.equals(searchEmby.title) && Intrinsics.areEqual(this.posterUrl, searchEmby.posterUrl) && Intrinsics.areEqual(this.year, searchEmby.year) && Intrinsics.areEqual(this.seasonNumber, searchEmby.seasonNumber) && Intrinsics.areEqual(this.episodeNumber, searchEmby.episodeNumber);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based value in field order, with each null field contributing 0 and
        // episodeNumber added last without another multiply. For example, tmdbId 10 starts the
        // value at 310 before the title is folded in, and a null tmdbId starts it at 0.
        Integer num = this.tmdbId;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String item2 = this.title;
        int lineColor = MiscUtils.hashCombineString(hashCode, 31, item2);
        String str = this.posterUrl;
        int hashCode2 = (lineColor + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.year;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num2 = this.seasonNumber;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.episodeNumber;
        return hashCode4 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result has the form SearchEmby(tmdbId=…, title=…, …, episodeNumber=…). A null
        // Integer field is appended as the text null by StringBuilder.
        StringBuilder m = new StringBuilder("SearchEmby(tmdbId=");
        m.append(this.tmdbId);
        m.append(", title=");
        m.append(this.title);
        m.append(", posterUrl=");
        BuilderUtils.appendStrings(m, this.posterUrl, ", year=", this.year, ", seasonNumber=");
        m.append(this.seasonNumber);
        m.append(", episodeNumber=");
        m.append(this.episodeNumber);
        m.append(")");
        return m.toString();
    }
}
