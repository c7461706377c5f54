package unnamed;

/**
 * Which TMDB list a home query reads: one of the fixed lists (trending, popular, top rated, now
 * playing, upcoming, on the air, airing today) or a discover query with the query's filters.
 * value is the form a row's "tmdb.mode" param holds (AppUtils2.parseFilter matches on it); like
 * the other TMDB settings values it follows the TMDB API's naming.
 */
public enum SourceCategory {
    Trending("trending"),
    Popular("popular"),
    PopularTv("popular_tv"),
    TopRated("top_rated"),
    NowPlaying("now_playing"),
    Upcoming("upcoming"),
    OnTheAir("on_the_air"),
    AiringToday("airing_today"),
    TrendingTv("trending_tv"),
    Discover("discover");

    public final String value;

    SourceCategory(String value) {
        this.value = value;
    }
}
