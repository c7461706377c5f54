/*
 * Rewrites the size segment of TMDB image URLs under the https or http base, matched ignoring
 * case; any other URL comes back unchanged.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TmdbImageUrls {
    public static final Regex imageSizePattern = new Regex("original|[wh]\\d+");

    // Replaces the size segment of a TMDB image URL, or inserts one if the URL has none
    public static String replaceImageSize(String url, String size) {
        if (url == null || StringUtils.isEmpty(url)) {
            return null;
        }
        if (!StringUtils.isEmpty(url)) {
            String base = "https://image.tmdb.org/t/p/";
            if (!StringsKt.startsWith(url, "https://image.tmdb.org/t/p/", true)) {
                base = "http://image.tmdb.org/t/p/";
                if (!StringsKt.startsWith(url, "http://image.tmdb.org/t/p/", true)) {
                    return url;
                }
            }
            // The segment runs from the end of the base to the next slash, or to the end of the
            // URL when none follows.
            int firstSlash = StringUtils.indexOfChar(url, '/', base.length(), 4);
            if (firstSlash < 0) {
                firstSlash = url.length();
            }
            // The whole segment must match, so w500 is replaced by size while w500x is kept and
            // gets size inserted before it.
            if (imageSizePattern.matches(url.substring(base.length(), firstSlash))) {
                return new StringBuilder().append(url, 0, base.length()).append(size).append(url, firstSlash, url.length()).toString();
            }
            // A segment that is not a size gets size and a slash inserted before it; e.g. segment
            // abc.jpg with size w780 becomes w780/abc.jpg after the base.
            return new StringBuilder().append(url, 0, base.length()).append(size).append('/').append(url, base.length(), url.length()).toString();
        }
        return url;
    }
}
