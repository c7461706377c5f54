/*
 * Five sort choices, each holding a field-and-direction string in value, such as "title.asc".
 */
package unnamed;

public enum SortOption {
    PopularityDesc("popularity.desc"),
    VoteAverageDesc("vote_average.desc"),
    ReleaseDateDesc("release_date.desc"),
    TitleAsc("title.asc"),
    RevenueDesc("revenue.desc");

    public final String value;

    SortOption(String value) {
        this.value = value;
    }
}
