/*
 * Turns one TMDB list entry into a MediaItem3, or null when the entry has no id or no usable
 * title. The title is the first non-blank value among title, name, originalTitle and originalName.
 * The date is releaseDate, or firstAirDate when that is null, and only its first four characters
 * are kept as the year. Poster and backdrop paths become image URLs only when they are present and
 * not blank.
 */
package unnamed;

import com.lantatro.streama.feature.tmdb.data.dto.TmdbDiscoverItemDto;

/**
 * Turns one entry of a TMDB list page into the catalog item TmdbRepository returns.
 */
public final class TmdbCatalogItems {

    /**
     * Only a missing id or the lack of any non-blank title makes this return null; every other
     * field may be absent and becomes null in the item.
     */
    public static final MediaItem3 toTmdbCatalogItem(TmdbDiscoverItemDto tmdbDiscoverItemDto) {
        String posterUrl;
        String backdropUrl;
        String releaseYear;
        Integer id = tmdbDiscoverItemDto.id;
        if (id == null) {
            return null;
        }
        int intValue = id.intValue();
        String title = tmdbDiscoverItemDto.title;
        // Blank counts as absent, so a title of "  " falls through to name.
        if (title == null || StringUtils.isBlank(title)) {
            title = null;
        }
        // Each fallback assigns the next field inside the condition and then tests it: title null
        // and name "Dark" leaves title as "Dark", and the later checks are skipped.
        if (title == null && ((title = tmdbDiscoverItemDto.name) == null || StringUtils.isBlank(title))) {
            title = null;
        }
        if (title == null && ((title = tmdbDiscoverItemDto.originalTitle) == null || StringUtils.isBlank(title))) {
            title = null;
        }
        if (title == null && ((title = tmdbDiscoverItemDto.originalName) == null || StringUtils.isBlank(title))) {
            title = null;
        }
        if (title == null) {
            return null;
        }
        // releaseDate is kept even when empty, so an empty releaseDate gives no year even if
        // firstAirDate is set.
        String date = tmdbDiscoverItemDto.releaseDate;
        if (date == null) {
            date = tmdbDiscoverItemDto.firstAirDate;
        }
        String overview = tmdbDiscoverItemDto.overview;
        if (overview == null || StringUtils.isBlank(overview)) {
            overview = null;
        }
        String posterPath = tmdbDiscoverItemDto.posterPath;
        if (posterPath != null) {
            posterUrl = StringUtils.isBlank(posterPath) ? null : posterPath;
            if (posterUrl != null) {
                // trimStart removes every leading '/', so "/abc.jpg" is appended as "abc.jpg"
                // after a base that already ends with a slash.
                posterUrl = StringJoin.concat("https://image.tmdb.org/t/p/w300/", StringUtils.trimStart(posterUrl, '/'));
            }
        } else {
            posterUrl = null;
        }
        String backdropPath = tmdbDiscoverItemDto.backdropPath;
        if (backdropPath != null) {
            backdropUrl = StringUtils.isBlank(backdropPath) ? null : backdropPath;
            if (backdropUrl != null) {
                backdropUrl = StringJoin.concat("https://image.tmdb.org/t/p/w300/", StringUtils.trimStart(backdropUrl, '/'));
            }
        } else {
            backdropUrl = null;
        }
        Double voteAverage = tmdbDiscoverItemDto.voteAverage;
        // "2019-05-01" gives "2019", while "201" is shorter than four characters and gives a null
        // year; both returns build the same item apart from releaseYear.
        if (date != null) {
            date = date.length() >= 4 ? date : null;
            if (date != null) {
                String yearPart = StringUtils.take(4, date);
                if (yearPart != null) {
                    releaseYear = yearPart;
                    return new MediaItem3(intValue, title, overview, posterUrl, backdropUrl, voteAverage, releaseYear, tmdbDiscoverItemDto.mediaType);
                }
            }
        }
        releaseYear = null;
        return new MediaItem3(intValue, title, overview, posterUrl, backdropUrl, voteAverage, releaseYear, tmdbDiscoverItemDto.mediaType);
    }
}
