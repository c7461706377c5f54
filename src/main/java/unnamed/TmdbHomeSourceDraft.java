/*
 * Holds the editable settings of a TMDB-based home source: a source key, media type, TV airing
 * mode, time window, sort, optional genre, provider and company choices, and text filters for
 * year, region, rating, votes and dates. copy builds a changed draft from chosen replacement
 * values while keeping the source key. toDiscoverQuery turns a draft into a TmdbHomeQuery: it
 * picks a category from the key and media type, keeps each filter only when getVisibleFilters
 * lists it, and parses or trims the text filters, turning blank or unparseable text into null.
 * equals, hashCode and toString cover all sixteen fields.
 */
package unnamed;

import java.util.Set;
import kotlin.text.StringsKt;

public final class TmdbHomeSourceDraft {
    public static final TmdbHomeSourceDraftCompanion Companion = new TmdbHomeSourceDraftCompanion();
    public final String sourceKey;
    public final TmdbMediaType mediaType;
    public final TvAiringMode tvAiringMode;
    public final TimeRange timeWindow;
    public final SortOption sort;
    public final Integer genreId;
    public final Integer providerId;
    public final String providerName;
    public final Integer companyId;
    public final String companyName;
    /**
     * These text filters keep the user's raw input; only toDiscoverQuery parses or trims them.
     */
    public final String year;
    public final String region;
    public final String minimumRating;
    public final String minimumVotes;
    public final String dateFrom;
    public final String dateTo;

    /**
     * Throws NullPointerException if sourceKey, mediaType, timeWindow or sort is null. The id and
     * name fields may be null. copy also rejects a null tvAiringMode, year, region, minimumRating,
     * minimumVotes, dateFrom or dateTo.
     */
    public TmdbHomeSourceDraft(String sourceKey, TmdbMediaType mediaType, TvAiringMode tvAiringMode, TimeRange timeWindow, SortOption sort, Integer genreId, Integer providerId, String providerName, Integer companyId, String companyName, String year, String region, String minimumRating, String minimumVotes, String dateFrom, String dateTo) {
        sourceKey.getClass();
        mediaType.getClass();
        timeWindow.getClass();
        sort.getClass();
        this.sourceKey = sourceKey;
        this.mediaType = mediaType;
        this.tvAiringMode = tvAiringMode;
        this.timeWindow = timeWindow;
        this.sort = sort;
        this.genreId = genreId;
        this.providerId = providerId;
        this.providerName = providerName;
        this.companyId = companyId;
        this.companyName = companyName;
        this.year = year;
        this.region = region;
        this.minimumRating = minimumRating;
        this.minimumVotes = minimumVotes;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    // Each set bit in flags keeps the source's value for that field instead of the passed one.
    public static TmdbHomeSourceDraft copy(TmdbHomeSourceDraft source, TmdbMediaType newMediaType, TvAiringMode newTvAiringMode, TimeRange newTimeWindow, SortOption newSort, Integer newGenreId, Integer newProviderId, String newProviderName, Integer newCompanyId, String newCompanyName, String newYear, String newRegion, String newMinimumRating, String newMinimumVotes, String newDateFrom, String newDateTo, int flags) {
        // sourceKey always comes from the source; no parameter replaces it, and bit 1 of flags is
        // never read.
        String sourceKey = source.sourceKey;
        TmdbMediaType mediaType;
        // Example: flags 18 (2 plus 16) keeps mediaType and sort from the source and takes every
        // other field from the arguments.
        if ((flags & 2) != 0) {
            mediaType = source.mediaType;
        } else {
            mediaType = newMediaType;
        }
        TvAiringMode tvAiringMode;
        if ((flags & 4) != 0) {
            tvAiringMode = source.tvAiringMode;
        } else {
            tvAiringMode = newTvAiringMode;
        }
        TimeRange timeWindow;
        if ((flags & 8) != 0) {
            timeWindow = source.timeWindow;
        } else {
            timeWindow = newTimeWindow;
        }
        SortOption sort;
        if ((flags & 16) != 0) {
            sort = source.sort;
        } else {
            sort = newSort;
        }
        // With their bit clear, these nullable fields copy a null argument straight through as
        // null.
        Integer genreId = (flags & 32) != 0 ? source.genreId : newGenreId;
        Integer providerId = (flags & 64) != 0 ? source.providerId : newProviderId;
        String providerName = (flags & 128) != 0 ? source.providerName : newProviderName;
        Integer companyId = (flags & 256) != 0 ? source.companyId : newCompanyId;
        String companyName = (flags & 512) != 0 ? source.companyName : newCompanyName;
        String year;
        if ((flags & 1024) != 0) {
            year = source.year;
        } else {
            year = newYear;
        }
        String region = (flags & 2048) != 0 ? source.region : newRegion;
        String minimumRating;
        if ((flags & 4096) != 0) {
            minimumRating = source.minimumRating;
        } else {
            minimumRating = newMinimumRating;
        }
        String minimumVotes;
        if ((flags & 8192) != 0) {
            minimumVotes = source.minimumVotes;
        } else {
            minimumVotes = newMinimumVotes;
        }
        String dateFrom;
        if ((flags & 16384) != 0) {
            dateFrom = source.dateFrom;
        } else {
            dateFrom = newDateFrom;
        }
        String dateTo;
        if ((flags & 32768) != 0) {
            dateTo = source.dateTo;
        } else {
            dateTo = newDateTo;
        }
        // The null checks run on the chosen values. A null argument is accepted only when its flag
        // bit selects the source's value instead. genreId, providerId, providerName, companyId and
        // companyName are not checked and may be null.
        source.getClass();
        sourceKey.getClass();
        mediaType.getClass();
        tvAiringMode.getClass();
        timeWindow.getClass();
        sort.getClass();
        year.getClass();
        region.getClass();
        minimumRating.getClass();
        minimumVotes.getClass();
        dateFrom.getClass();
        dateTo.getClass();
        return new TmdbHomeSourceDraft(sourceKey, mediaType, tvAiringMode, timeWindow, sort, genreId, providerId, providerName, companyId, companyName, year, region, minimumRating, minimumVotes, dateFrom, dateTo);
    }

    /**
     * Builds the query the home source sends, or returns null when the key and enum values reach a
     * case the method does not handle. The draft itself is not changed; hidden filters stay stored
     * in it but never reach the query.
     */
    public final TmdbHomeQuery toDiscoverQuery() {
        SourceCategory category;
        String sourceKey = this.sourceKey;
        int hashCode = sourceKey.hashCode();
        TmdbMediaType mediaType = this.mediaType;
        // Each case's hash constant is confirmed with equals; a key that shares the hash but
        // differs in text falls back to Discover, as do all keys not listed.
        switch (hashCode) {
            case -2109024490:
                if (!sourceKey.equals("tmdb:popular")) {
                    category = SourceCategory.Discover;
                    break;
                }
                category = SourceCategory.Popular;
                break;
            case -1230658060:
                {
                    if (!sourceKey.equals("tmdb:now-playing")) {
                        category = SourceCategory.Discover;
                        break;
                    }
                    // For "tmdb:now-playing" the category depends on the media type: ordinal 0
                    // gives NowPlaying, and ordinal 1 defers to tvAiringMode.
                    int ordinal = mediaType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Ordinal 0 of tvAiringMode gives OnTheAir and ordinal 1 gives
                            // AiringToday; tvAiringMode is read only on this path.
                            int tvOrdinal = this.tvAiringMode.ordinal();
                            if (tvOrdinal != 0) {
                                if (tvOrdinal == 1) {
                                    category = SourceCategory.AiringToday;
                                    break;
                                }
                                // Any other ordinal logs through Logger2 and makes the whole
                                // method return null, so callers must handle a null query.
                                Logger2.reportUnexpectedCase();
                                return null;
                            }
                            category = SourceCategory.OnTheAir;
                            break;
                        }
                        Logger2.reportUnexpectedCase();
                        return null;
                    }
                    category = SourceCategory.NowPlaying;
                    break;
                }
            case -243607031:
                if (!sourceKey.equals("tmdb:top-rated")) {
                    category = SourceCategory.Discover;
                    break;
                }
                category = SourceCategory.TopRated;
                break;
            case -233047928:
                if (!sourceKey.equals("tmdb:trending")) {
                    category = SourceCategory.Discover;
                    break;
                }
                category = SourceCategory.Trending;
                break;
            default:
                category = SourceCategory.Discover;
                break;
        }
        // Each filter below is kept only if this set contains it; otherwise the query gets null
        // whatever the draft holds.
        Set visibleFilters = MathUtils.getVisibleFilters(sourceKey, mediaType);
        Integer genreId = visibleFilters.contains(DiscoverFilter.Genre) ? this.genreId : null;
        DiscoverFilter provider = DiscoverFilter.Provider;
        Integer providerId = visibleFilters.contains(provider) ? this.providerId : null;
        String providerName = visibleFilters.contains(provider) ? this.providerName : null;
        DiscoverFilter company = DiscoverFilter.Company;
        Integer companyId = visibleFilters.contains(company) ? this.companyId : null;
        String companyName = visibleFilters.contains(company) ? this.companyName : null;
        // Parsed without trimming, so text with surrounding spaces or any non-digit character
        // yields null; "abc" gives null, "12" gives 12.
        Integer parsedYear = StringsKt.toIntOrNull(this.year);
        Integer year = visibleFilters.contains(DiscoverFilter.Year) ? parsedYear : null;
        String trimmedRegion = StringUtils.trim(this.region).toString();
        // Hidden gives null; visible gives the trimmed text, or null if it is blank. Example: "
        // US " becomes "US" and "   " becomes null.
        String region = visibleFilters.contains(DiscoverFilter.Region) ^ true ? null : !StringUtils.isBlank(trimmedRegion) ? trimmedRegion : null;
        Double parsedRating = DoubleParsingKt.toDoubleOrNull(this.minimumRating);
        // The rating is parsed before the visibility check, but the parsed value is dropped when
        // the filter is hidden; unparseable text also gives null.
        Double minimumRating = visibleFilters.contains(DiscoverFilter.MinimumRating) ? parsedRating : null;
        Integer parsedVotes = StringsKt.toIntOrNull(this.minimumVotes);
        Integer minimumVotes = visibleFilters.contains(DiscoverFilter.MinimumVotes) ? parsedVotes : null;
        String trimmedDateFrom = StringUtils.trim(this.dateFrom).toString();
        DiscoverFilter dateRange = DiscoverFilter.DateRange;
        // Both date bounds follow the DateRange filter: hidden gives null, and blank text after
        // trimming gives null.
        String dateFrom = visibleFilters.contains(dateRange) ^ true ? null : !StringUtils.isBlank(trimmedDateFrom) ? trimmedDateFrom : null;
        String trimmedDateTo = StringUtils.trim(this.dateTo).toString();
        // mediaType, timeWindow and sort pass through unchanged; only the category and filters are
        // derived.
        return new TmdbHomeQuery(category, this.mediaType, this.timeWindow, this.sort, genreId, providerId, providerName, companyId, companyName, year, region, minimumRating, minimumVotes, dateFrom, (visibleFilters.contains(dateRange) ^ true ? null : !StringUtils.isBlank(trimmedDateTo) ? trimmedDateTo : null));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TmdbHomeSourceDraft) {
                TmdbHomeSourceDraft that = (TmdbHomeSourceDraft) other;
                // Enums compare by reference, nullable ids and names through objectsEqual, and the
                // six text filters through equals, so those six must be non-null.
                if (SharedHelpers.objectsEqual(this.sourceKey, that.sourceKey) && this.mediaType == that.mediaType && this.tvAiringMode == that.tvAiringMode && this.timeWindow == that.timeWindow && this.sort == that.sort && SharedHelpers.objectsEqual(this.genreId, that.genreId) && SharedHelpers.objectsEqual(this.providerId, that.providerId) && SharedHelpers.objectsEqual(this.providerName, that.providerName) && SharedHelpers.objectsEqual(this.companyId, that.companyId) && SharedHelpers.objectsEqual(this.companyName, that.companyName) && this.year.equals(that.year) && this.region.equals(that.region) && this.minimumRating.equals(that.minimumRating) && this.minimumVotes.equals(that.minimumVotes) && this.dateFrom.equals(that.dateFrom) && this.dateTo.equals(that.dateTo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = this.sourceKey.hashCode() * 31;
        int h2 = (this.mediaType.hashCode() + h1) * 31;
        // tvAiringMode is hashed directly, so a draft with a null airing mode throws here.
        int h3 = (this.tvAiringMode.hashCode() + h2) * 31;
        int h4 = (this.timeWindow.hashCode() + h3) * 31;
        int h5 = (this.sort.hashCode() + h4) * 31;
        Integer genreId = this.genreId;
        int h6 = (h5 + (genreId == null ? 0 : genreId.hashCode())) * 31;
        Integer providerId = this.providerId;
        int h7 = (h6 + (providerId == null ? 0 : providerId.hashCode())) * 31;
        String providerName = this.providerName;
        int h8 = (h7 + (providerName == null ? 0 : providerName.hashCode())) * 31;
        Integer companyId = this.companyId;
        int h9 = (h8 + (companyId == null ? 0 : companyId.hashCode())) * 31;
        String companyName = this.companyName;
        int h10 = (h9 + (companyName != null ? companyName.hashCode() : 0)) * 31;
        String year = this.year;
        // The text filters are folded in with the same factor of 31, in declaration order,
        // matching the fields compared in equals.
        int h11 = MiscUtils.hashCombineString(h10, 31, year);
        String region = this.region;
        int h12 = MiscUtils.hashCombineString(h11, 31, region);
        String minimumRating = this.minimumRating;
        int h13 = MiscUtils.hashCombineString(h12, 31, minimumRating);
        String minimumVotes = this.minimumVotes;
        int h14 = MiscUtils.hashCombineString(h13, 31, minimumVotes);
        String dateFrom = this.dateFrom;
        int h15 = MiscUtils.hashCombineString(h14, 31, dateFrom);
        String dateTo = this.dateTo;
        return h15 + dateTo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TmdbHomeSourceDraft(sourceKey=");
        builder.append(this.sourceKey);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", tvAiringMode=");
        builder.append(this.tvAiringMode);
        builder.append(", timeWindow=");
        builder.append(this.timeWindow);
        builder.append(", sort=");
        builder.append(this.sort);
        builder.append(", genreId=");
        builder.append(this.genreId);
        builder.append(", providerId=");
        // The helpers append each value followed by the next label, so the labels passed here must
        // stay in field order.
        StringFormat.appendFieldPair(this.providerId, ", providerName=", this.providerName, ", companyId=", builder);
        StringFormat.appendFieldPair(this.companyId, ", companyName=", this.companyName, ", year=", builder);
        BuilderUtils.appendFields(builder, this.year, ", region=", this.region, ", minimumRating=");
        BuilderUtils.appendFields(builder, this.minimumRating, ", minimumVotes=", this.minimumVotes, ", dateFrom=");
        return BuilderUtils.appendFieldsAndBuild(builder, this.dateFrom, ", dateTo=", this.dateTo, ")");
    }
}
