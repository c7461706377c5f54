/*
 * Describes one TMDB home query: a mode, media type, time window and sort order, plus optional
 * filters for genre, provider, company, year, region, rating, votes and dates. The object is
 * immutable, and equals, hashCode and toString each use all fifteen fields. So two queries built
 * from equal parts compare equal and hash alike, which lets a query serve as a map or cache key.
 */
package unnamed;

public final class TmdbHomeQuery {
    public final SourceCategory mode;
    public final TmdbMediaType mediaType;
    public final TimeRange timeWindow;
    public final SortOption sort;
    public final Integer genreId;
    public final Integer providerId;
    public final String providerName;
    public final Integer companyId;
    public final String companyName;
    public final Integer year;
    public final String region;
    public final Double minimumRating;
    public final Integer minimumVotes;
    public final String dateFrom;
    public final String dateTo;

    /**
     * Shorthand constructor: it fixes Movie, Week and PopularityDesc and leaves every filter null.
     * It uses bit 1024 of the mask only to choose the region: i = 0 gives "US", i = 1024 or 1025
     * gives null, and other bits change nothing.
     */
    public TmdbHomeQuery(SourceCategory sourceCategory, int i) {
        this(sourceCategory, TmdbMediaType.Movie, TimeRange.Week, SortOption.PopularityDesc, (Integer) null, (Integer) null, (String) null, (Integer) null, (String) null, (Integer) null, (i & 1024) != 0 ? null : "US", (Double) null, (Integer) null, (String) null, (String) null);
    }

    /**
     * Stores the arguments without checks. mode, mediaType, timeWindow and sort must be non-null
     * for hashCode to work, since it calls hashCode on each of them directly; the other eleven
     * fields may be null.
     */
    public TmdbHomeQuery(SourceCategory sourceCategory, TmdbMediaType mediaType, TimeRange timeRange, SortOption sortOption, Integer num, Integer num2, String str, Integer num3, String str2, Integer num4, String str3, Double d, Integer num5, String str4, String str5) {
        this.mode = sourceCategory;
        this.mediaType = mediaType;
        this.timeWindow = timeRange;
        this.sort = sortOption;
        this.genreId = num;
        this.providerId = num2;
        this.providerName = str;
        this.companyId = num3;
        this.companyName = str2;
        this.year = num4;
        this.region = str3;
        this.minimumRating = d;
        this.minimumVotes = num5;
        this.dateFrom = str4;
        this.dateTo = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbHomeQuery)) {
            return false;
        }
        TmdbHomeQuery tmdbHomeQuery = (TmdbHomeQuery) obj;
        // The four enum fields are compared by identity, which is enough for enum constants. The
        // eleven nullable fields go through kj3.n one by one, and the first difference returns
        // false.
        if (this.mode != tmdbHomeQuery.mode || this.mediaType != tmdbHomeQuery.mediaType || this.timeWindow != tmdbHomeQuery.timeWindow || this.sort != tmdbHomeQuery.sort || !kj3.n(this.genreId, tmdbHomeQuery.genreId) || !kj3.n(this.providerId, tmdbHomeQuery.providerId) || !kj3.n(this.providerName, tmdbHomeQuery.providerName) || !kj3.n(this.companyId, tmdbHomeQuery.companyId) || !kj3.n(this.companyName, tmdbHomeQuery.companyName) || !kj3.n(this.year, tmdbHomeQuery.year) || !kj3.n(this.region, tmdbHomeQuery.region) || !kj3.n(this.minimumRating, tmdbHomeQuery.minimumRating) || !kj3.n(this.minimumVotes, tmdbHomeQuery.minimumVotes) || !kj3.n(this.dateFrom, tmdbHomeQuery.dateFrom) || !kj3.n(this.dateTo, tmdbHomeQuery.dateTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four required fields together with the usual 31 multiplier, starting from
        // mode. Each later field adds its hash, or 0 when null, before the next multiply, and
        // dateTo is added last without one. Overflow simply wraps, as int arithmetic does.
        int iHashCode = (this.sort.hashCode() + ((this.timeWindow.hashCode() + ((this.mediaType.hashCode() + (this.mode.hashCode() * 31)) * 31)) * 31)) * 31;
        int i = 0;
        Integer num = this.genreId;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.providerId;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.providerName;
        int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num3 = this.companyId;
        int iHashCode5 = (iHashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str2 = this.companyName;
        int iHashCode6 = (iHashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num4 = this.year;
        int iHashCode7 = (iHashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str3 = this.region;
        int iHashCode8 = (iHashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.minimumRating;
        int iHashCode9 = (iHashCode8 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num5 = this.minimumVotes;
        int iHashCode10 = (iHashCode9 + (num5 == null ? 0 : num5.hashCode())) * 31;
        String str4 = this.dateFrom;
        int iHashCode11 = (iHashCode10 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.dateTo;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return iHashCode11 + i;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with a null field appended as null, for example
        // TmdbHomeQuery(mode=..., region=US, ...).
        StringBuilder sb = new StringBuilder("TmdbHomeQuery(mode=");
        sb.append(this.mode);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", timeWindow=");
        sb.append(this.timeWindow);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", genreId=");
        sb.append(this.genreId);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", companyId=");
        sb.append(this.companyId);
        sb.append(", companyName=");
        sb.append(this.companyName);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", minimumRating=");
        sb.append(this.minimumRating);
        sb.append(", minimumVotes=");
        sb.append(this.minimumVotes);
        sb.append(", dateFrom=");
        sb.append(this.dateFrom);
        sb.append(", dateTo=");
        sb.append(this.dateTo);
        sb.append(")");
        return sb.toString();
    }
}
