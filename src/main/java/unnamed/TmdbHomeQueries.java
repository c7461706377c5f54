/*
 * Turns a widget row's string params into a TmdbHomeQuery, checks it, and maps it to
 * DiscoverParams for TMDB's discover endpoint. parseFilter reads each "tmdb." key: an unknown enum
 * value falls back to a default, and a missing or unparseable number becomes null. validateQuery
 * then returns the first broken rule as a Chinese message, or null. toTmdbRequest turns sort and
 * media type into TMDB's strings. Dates stay raw strings through all three steps and are parsed,
 * through toLocalDateOrNull, only to be checked. toTmdbRequest does not re-check the rules, so a
 * query should pass validateQuery first: a Tv query sorted by revenue still maps to revenue.desc
 * there.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * The TMDB home query of a widget row: read from the row's "tmdb." string params, checked, and
 * turned into a TMDB discover request.
 */
public final class TmdbHomeQueries {
    /**
     * Returns null when the query is valid, otherwise the message of the first rule broken. The
     * rules are checked in this order: rating range, vote floor, genre for the media type, TV
     * revenue sort, date formats, date order. A query with rating 11 and an unknown genre
     * therefore reports only the rating.
     */
    public static final String validateQuery(TmdbHomeQuery $this$validate) {
        String dateTo = $this$validate.dateTo;
        String dateFrom = $this$validate.dateFrom;
        TmdbMediaType mediaType = $this$validate.mediaType;
        Integer genreId = $this$validate.genreId;
        Double minimumRating = $this$validate.minimumRating;
        if (minimumRating != null) {
            double value = minimumRating;
            // Both bounds are inclusive, so 0 and 10 pass and 10.5 fails. The negated comparisons
            // also reject NaN, for which every comparison is false.
            if (!(0.0d <= value) || !(value <= 10.0d)) {
                return "最低评分必须在 0 到 10 之间";
            }
        }
        Integer minimumVotes = $this$validate.minimumVotes;
        // Zero passes; only a negative count fails.
        if (minimumVotes != null && minimumVotes.intValue() < 0) {
            return "最低投票数不能小于 0";
        }
        if (genreId != null) {
            // The catalog is looked up by the name of the MediaType2 constant, so MediaKind must
            // have constants of the same names, or valueOf throws IllegalArgumentException.
            Iterable genres = (Iterable) GenreCatalog.genresFor(MediaKind.valueOf(toTmdbMediaType(mediaType).name()));
            if (genres instanceof Collection && ((Collection) genres).isEmpty()) {
                return "当前媒体类型不支持该分类";
            }
            // Walks the catalog until an item's itemId equals genreId. The loop exits only on a
            // match; running out of items returns the error. The empty check above only gives the
            // same answer early.
            Iterator iterator = genres.iterator();
            do {
                if (!iterator.hasNext()) {
                    return "当前媒体类型不支持该分类";
                }
            } while (((TmdbCatalogItem) iterator.next()).itemId != genreId.intValue());
        }
        // Only the pairing of Tv with revenue is rejected; a Movie query may sort by revenue.
        if (mediaType == TmdbMediaType.Tv && $this$validate.sort == SortOption.RevenueDesc) {
            return "剧集不支持票房排序";
        }
        // toLocalDateOrNull returns null both for absent and for unparseable strings. The raw
        // string is tested again, with the same isBlank check, to tell the two cases apart.
        LocalDate fromDate = toLocalDateOrNull(dateFrom);
        if (fromDate == null) {
            if (dateFrom != null && !StringsKt.isBlank(dateFrom)) {
                return "日期格式必须为 YYYY-MM-DD";
            }
            fromDate = null;
        }
        LocalDate toDate = toLocalDateOrNull(dateTo);
        if (toDate == null) {
            if (dateTo != null && !StringsKt.isBlank(dateTo)) {
                return "日期格式必须为 YYYY-MM-DD";
            }
            toDate = null;
        }
        // Equal dates pass, since compareTo gives 0. If either end is null, the range is open and
        // the order is not checked.
        return (fromDate == null || toDate == null || fromDate.compareTo(toDate) <= 0) ? null : "开始日期不能晚于结束日期";
    }

    /**
     * Every key is optional. An enum param must equal a constant's value field exactly, case
     * included; a missing or unknown value takes the default (Discover, Movie, Week,
     * PopularityDesc).
     */
    public static final TmdbHomeQuery parseFilter(Map $this$parseFilter) {
        String modeValue = (String) $this$parseFilter.get("tmdb.mode");
        SourceCategory[] categories = SourceCategory.values();
        SourceCategory category = null;
        for (int index = 0; index < categories.length; index++) {
            // A missing key gives null, which equals never matches, so the default below applies.
            if (categories[index].value.equals(modeValue)) {
                category = categories[index];
                break;
            }
        }
        SourceCategory mode = category == null ? SourceCategory.Discover : category;
        String mediaTypeValue = (String) $this$parseFilter.get("tmdb.media_type");
        TmdbMediaType[] mediaTypes = TmdbMediaType.values();
        TmdbMediaType foundMediaType = null;
        for (int index = 0; index < mediaTypes.length; index++) {
            if (mediaTypes[index].value.equals(mediaTypeValue)) {
                foundMediaType = mediaTypes[index];
                break;
            }
        }
        TmdbMediaType mediaType = foundMediaType == null ? TmdbMediaType.Movie : foundMediaType;
        String timeWindowValue = (String) $this$parseFilter.get("tmdb.time_window");
        TimeRange[] timeRanges = TimeRange.values();
        TimeRange foundTimeRange = null;
        for (int index = 0; index < timeRanges.length; index++) {
            if (timeRanges[index].value.equals(timeWindowValue)) {
                foundTimeRange = timeRanges[index];
                break;
            }
        }
        TimeRange timeWindow = foundTimeRange == null ? TimeRange.Week : foundTimeRange;
        String sortValue = (String) $this$parseFilter.get("tmdb.sort");
        SortOption[] sortOptions = SortOption.values();
        SortOption foundSort = null;
        for (int index = 0; index < sortOptions.length; index++) {
            if (sortOptions[index].value.equals(sortValue)) {
                foundSort = sortOptions[index];
                break;
            }
        }
        SortOption sort = foundSort == null ? SortOption.PopularityDesc : foundSort;
        String genreIdValue = (String) $this$parseFilter.get("tmdb.genre_id");
        // A number that fails to parse becomes null, the same as a missing key, so validateQuery
        // never sees it. For example, "abc" as the genre simply drops the genre filter.
        Integer genreId = genreIdValue != null ? StringsKt.toIntOrNull(genreIdValue) : null;
        String providerIdValue = (String) $this$parseFilter.get("tmdb.provider_id");
        Integer providerId = providerIdValue != null ? StringsKt.toIntOrNull(providerIdValue) : null;
        String providerName = (String) $this$parseFilter.get("tmdb.provider_name");
        String companyIdValue = (String) $this$parseFilter.get("tmdb.company_id");
        Integer companyId = companyIdValue != null ? StringsKt.toIntOrNull(companyIdValue) : null;
        String companyName = (String) $this$parseFilter.get("tmdb.company_name");
        String yearValue = (String) $this$parseFilter.get("tmdb.year");
        Integer year = yearValue != null ? StringsKt.toIntOrNull(yearValue) : null;
        String region = (String) $this$parseFilter.get("tmdb.region");
        String ratingValue = (String) $this$parseFilter.get("tmdb.vote_average_gte");
        // "7.5" gives 7.5. The 0 to 10 range is enforced later, by validateQuery, not here.
        Double minimumRating = ratingValue != null ? StringsKt.toDoubleOrNull(ratingValue) : null;
        String votesValue = (String) $this$parseFilter.get("tmdb.vote_count_gte");
        Integer minimumVotes = votesValue != null ? StringsKt.toIntOrNull(votesValue) : null;
        // Both dates are kept as raw strings; validateQuery parses them, and toTmdbRequest passes
        // them on unparsed.
        String dateFrom = (String) $this$parseFilter.get("tmdb.date_from");
        String dateTo = (String) $this$parseFilter.get("tmdb.date_to");
        return new TmdbHomeQuery(mode, mediaType, timeWindow, sort, genreId, providerId, providerName, companyId, companyName, year, region, minimumRating, minimumVotes, dateFrom, dateTo);
    }

    /**
     * Uses LocalDate.parse, i.e. ISO YYYY-MM-DD. Null, a blank string, or any parse
     * failure all yield null.
     */
    public static final LocalDate toLocalDateOrNull(final String $this$toLocalDateOrNull) {
        // A blank string is treated like null, so "  " yields null without a parse attempt.
        String value = $this$toLocalDateOrNull;
        if (value == null || StringsKt.isBlank(value)) {
            value = null;
        }
        if (value == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = LocalDate.parse(value);
        } catch (Throwable th) {
            // Any Throwable from parse, DateTimeParseException included, is wrapped here and
            // turned into null below. A string such as "12/31" therefore yields null rather than
            // an exception.
            parsed = new ResultFailure(th);
        }
        if (parsed instanceof ResultFailure) {
            parsed = null;
        }
        return (LocalDate) parsed;
    }

    /**
     * Maps by ordinal, so TmdbMediaType must keep Movie at 0 and Tv at 1. Any other constant aborts.
     */
    public static final MediaType2 toTmdbMediaType(TmdbMediaType mediaType) {
        switch (mediaType.ordinal()) {
            case 0:
                return MediaType2.Movie;
            case 1:
                return MediaType2.Tv;
            default:
                MultiFunctionAdapter.throwAbort();
                return null;
        }
    }

    /**
     * Only media type and sort are translated; every other field is copied unchanged, and the
     * dates stay raw strings.
     */
    public static final DiscoverParams toTmdbRequest(TmdbHomeQuery $this$tmdbRequest) {
        TmdbMediaType mediaType = $this$tmdbRequest.mediaType;
        MediaType2 tmdbMediaType = toTmdbMediaType(mediaType);
        String sortBy;
        // The sort is chosen by ordinal, so SortOption's constants must keep this order: 0
        // popularity, 1 rating, 2 newest first, 3 title ascending, 4 revenue. The date and title
        // fields differ per media type. For example, ordinal 2 gives first_air_date.desc on Tv and
        // primary_release_date.desc on Movie.
        switch ($this$tmdbRequest.sort.ordinal()) {
            case 0:
                sortBy = "popularity.desc";
                break;
            case 1:
                sortBy = "vote_average.desc";
                break;
            case 2:
                switch (mediaType.ordinal()) {
                    case 0:
                        sortBy = "primary_release_date.desc";
                        break;
                    case 1:
                        sortBy = "first_air_date.desc";
                        break;
                    default:
                        MultiFunctionAdapter.throwAbort();
                        return null;
                }
                break;
            case 3:
                switch (mediaType.ordinal()) {
                    case 0:
                        sortBy = "original_title.asc";
                        break;
                    case 1:
                        sortBy = "original_name.asc";
                        break;
                    default:
                        MultiFunctionAdapter.throwAbort();
                        return null;
                }
                break;
            case 4:
                sortBy = "revenue.desc";
                break;
            default:
                MultiFunctionAdapter.throwAbort();
                return null;
        }
        Integer genreId = $this$tmdbRequest.genreId;
        Integer providerId = $this$tmdbRequest.providerId;
        Integer companyId = $this$tmdbRequest.companyId;
        Integer year = $this$tmdbRequest.year;
        String region = $this$tmdbRequest.region;
        Double minimumRating = $this$tmdbRequest.minimumRating;
        Integer minimumVotes = $this$tmdbRequest.minimumVotes;
        String dateFrom = $this$tmdbRequest.dateFrom;
        String dateTo = $this$tmdbRequest.dateTo;
        return new DiscoverParams(tmdbMediaType, sortBy, genreId, providerId, companyId, year, region, minimumRating, minimumVotes, dateFrom, dateTo);
    }

}
