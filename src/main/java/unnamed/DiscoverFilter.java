/*
 * Twelve constants naming discover filter categories, from media type to date range.
 */
package unnamed;

public enum DiscoverFilter {
    MediaType,
    TvAiringMode,
    TimeWindow,
    Sort,
    Genre,
    Provider,
    Company,
    Year,
    Region,
    MinimumRating,
    MinimumVotes,
    DateRange
}
