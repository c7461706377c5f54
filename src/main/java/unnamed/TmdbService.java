/*
 * A Retrofit interface for the TMDB web API. Each method takes a trailing Continuation, which
 * Retrofit treats as a suspend call whose result type is the continuation's type argument. The
 * paged list, discover, search and trending calls return TmdbDiscoverDto, and the detail calls
 * return a movie, TV show or episode DTO. Every call passes api_key and language as query
 * parameters.
 */
package unnamed;

import com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverDto;
import com.lantatro.streama.feature.tmdb.data.dto.TmdbEpisodeDto;
import com.lantatro.streama.feature.tmdb.data.dto.TmdbMovieDto;
import com.lantatro.streama.feature.tmdb.data.dto.TmdbTvShowDto;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;

public interface TmdbService {
    /**
     * Each entry in filters becomes an extra query parameter next to page; Retrofit rejects a null
     * map, key or value with IllegalArgumentException.
     */
    @GET("discover/movie")
    Object discoverMovies(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @QueryMap Map<String, String> filters, Continuation<? super TmdbDiscoverDto> continuation);

    /**
     * Same filter handling as discoverMovies, against the TV discover endpoint.
     */
    @GET("discover/tv")
    Object discoverTv(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, @QueryMap Map<String, String> filters, Continuation<? super TmdbDiscoverDto> continuation);

    /**
     * Paged list endpoints like this one take only the key, language and page number.
     */
    @GET("tv/airing_today")
    Object getTvAiringToday(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    @GET("movie/now_playing")
    Object getNowPlayingMovies(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    @GET("movie/popular")
    Object getPopularMovies(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    @GET("tv/popular")
    Object getPopularTv(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    /**
     * year is nullable; Retrofit omits a query parameter whose value is null, so a null year
     * searches all years.
     */
    @GET("search/movie")
    Object searchMovies(@Query("api_key") String apiKey, @Query("language") String language, @Query("query") String query, @Query("year") Integer year, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    /**
     * A null firstAirDateYear is likewise left out of the query.
     */
    @GET("search/tv")
    Object searchTv(@Query("api_key") String apiKey, @Query("language") String language, @Query("query") String query, @Query("first_air_date_year") Integer firstAirDateYear, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    /**
     * Both path values are URL-encoded into the path, for example "movie" and "week" give
     * trending/movie/week.
     */
    @GET("trending/{media_type}/{time_window}")
    Object getTrending(@Path("media_type") String mediaType, @Path("time_window") String timeWindow, @Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    @GET("movie/top_rated")
    Object getTopRatedMovies(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    @GET("tv/top_rated")
    Object getTopRatedTv(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    @GET("tv/on_the_air")
    Object getTvOnTheAir(@Query("api_key") String apiKey, @Query("language") String language, @Query("page") int page, Continuation<? super TmdbDiscoverDto> continuation);

    /**
     * The id is placed in the path, for example 550 gives movie/550.
     */
    @GET("movie/{movie_id}")
    Object getMovie(@Path("movie_id") int movieId, @Query("api_key") String apiKey, @Query("language") String language, Continuation<? super TmdbMovieDto> continuation);

    /**
     * Same pattern for shows, for example 1399 gives tv/1399.
     */
    @GET("tv/{tv_id}")
    Object getTvShow(@Path("tv_id") int tvId, @Query("api_key") String apiKey, @Query("language") String language, Continuation<? super TmdbTvShowDto> continuation);

    /**
     * All three numbers go into the path, for example 1399, 1 and 2 give
     * tv/1399/season/1/episode/2.
     */
    @GET("tv/{tv_id}/season/{season_number}/episode/{episode_number}")
    Object getTvEpisode(@Path("tv_id") int tvId, @Path("season_number") int seasonNumber, @Path("episode_number") int episodeNumber, @Query("api_key") String apiKey, @Query("language") String language, Continuation<? super TmdbEpisodeDto> continuation);
}
