/*
 * Turns a script widget's ForwardVideoItem into a HomeMediaItem, or into null when no target can
 * be picked for it. toHomeMediaItem first chooses a ScriptMediaTarget from the item's type and
 * ids, and that target's script key becomes the home item's key. It then passes the poster and
 * backdrop references through resolveImageUrl, which makes them absolute, and joins the non-blank
 * text fields into one details line. Both methods are static and keep no state.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.ForwardVideoItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.net.URI;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

/**
 * Script widget items as home items: a ForwardVideoItem becomes a HomeMediaItem keyed by its
 * script media target, and its image references become absolute URLs.
 */
public final class DiscoverItemMapper {
    /**
     * Only the static methods are used, so no instance is made.
     */
    private DiscoverItemMapper() {
    }

    /**
     * Returns null for a blank reference and otherwise the trimmed reference, made absolute when a
     * rule below applies; the sourceType check ignores case.
     */
    public static final String resolveImageUrl(String url, ImageType imageType, String baseUrl, String sourceType) {
        String trimmed = StringUtils.trim(url).toString();
        if (StringUtils.isBlank(trimmed)) {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }
        // Inline data images are returned as they are.
        if (!StringsKt.startsWith(trimmed, "data:image/", true)) {
            Pattern compile = Pattern.compile("^[a-z][a-z0-9+.-]*://.*", 66);
            if (!compile.matcher(trimmed).matches()) {
                if (StringsKt.startsWith(trimmed, "//", false)) {
                    return "https:".concat(trimmed);
                } else if (StringsKt.startsWith(trimmed, "/", false) && StringsKt.equals(sourceType, "tmdb", true)) {
                    // For example, "/abc.jpg" from a tmdb source becomes the image host's base,
                    // then the type's size path, then "/abc.jpg".
                    return "https://image.tmdb.org/t/p/" + imageType.sizePath + trimmed;
                } else if (StringsKt.startsWith(trimmed, "image.tmdb.org/", false)) {
                    return "https://".concat(trimmed);
                } else if (baseUrl != null) {
                    String trimmedBase = StringUtils.trim(baseUrl).toString();
                    String base = StringUtils.isBlank(trimmedBase) ? null : trimmedBase;
                    if (base != null) {
                        Object resolved;
                        try {
                            // URI.resolve keeps the base up to its last slash and appends a plain
                            // relative path, so base ".../a/b" with "c.jpg" gives ".../a/c.jpg".
                            resolved = new URI(base).resolve(trimmed).toString();
                        } catch (Throwable th) {
                            resolved = new ResultFailure(th);
                        }
                        // A failed resolution keeps the relative URL.
                        if (!(resolved instanceof ResultFailure)) {
                            trimmed = (String) resolved;
                        }
                    }
                    return trimmed;
                }
            }
        }
        return trimmed;
    }

    /**
     * Returns null only when the item has no non-blank id and no link, video URL or non-blank
     * title to stand in for it.
     */
    public static final HomeMediaItem toHomeMediaItem(ForwardVideoItem forwardVideoItem, String scriptId, String baseUrl) {
        Float ratingValue;
        String type = forwardVideoItem.type;
        String mediaType = forwardVideoItem.mediaType;
        String lowerType = type.toLowerCase(Locale.ROOT);
        String videoUrl = forwardVideoItem.videoUrl;
        String link = forwardVideoItem.link;
        String targetId = forwardVideoItem.id;
        ScriptMediaTarget scriptMediaTarget;
        resolve: {
            // A blank id falls back to link, then videoUrl, then title; a non-null but blank link
            // is still taken here.
            if (StringUtils.isBlank(targetId)) {
                if (link == null) {
                    if (videoUrl == null) {
                        targetId = forwardVideoItem.title;
                        if (StringUtils.isBlank(targetId)) {
                            targetId = null;
                        }
                        if (targetId == null) {
                            scriptMediaTarget = null;
                            break resolve;
                        }
                    } else {
                        targetId = videoUrl;
                    }
                } else {
                    targetId = link;
                }
            }
            // Order sets priority: "text" wins even over a video URL, and a non-blank video URL
            // wins over the tmdb, imdb and douban types.
            if (lowerType.equals("text")) {
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.Text, targetId, null, null);
            } else if (videoUrl != null && !StringUtils.isBlank(videoUrl)) {
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.VideoUrl, videoUrl, null, null);
            } else if (lowerType.equals("tmdb")) {
                String tmdbId = forwardVideoItem.tmdbId;
                // The source-specific id is used when present; otherwise the fallback id from
                // above is kept.
                if (tmdbId != null && !StringUtils.isBlank(tmdbId)) {
                    targetId = tmdbId;
                }
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.Identity, targetId, "tmdb", mediaType);
            } else if (lowerType.equals("imdb")) {
                String imdbId = forwardVideoItem.imdbId;
                if (imdbId != null && !StringUtils.isBlank(imdbId)) {
                    targetId = imdbId;
                }
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.Identity, targetId, "imdb", mediaType);
            } else if (lowerType.equals("douban")) {
                String doubanId = forwardVideoItem.doubanId;
                if (doubanId != null && !StringUtils.isBlank(doubanId)) {
                    targetId = doubanId;
                }
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.Identity, targetId, "douban", mediaType);
            } else if (link != null && !StringUtils.isBlank(link)) {
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.Link, link, null, null);
            } else if (lowerType.equals("url")) {
                // A "url" item with an http or https id is played directly; any other value is
                // opened as a link.
                scriptMediaTarget = StringsKt.startsWith(targetId, "http://", false) || StringsKt.startsWith(targetId, "https://", false)
                        ? new ScriptMediaTarget(ScriptActionKind.VideoUrl, targetId, null, null)
                        : new ScriptMediaTarget(ScriptActionKind.Link, targetId, null, null);
            } else {
                scriptMediaTarget = new ScriptMediaTarget(ScriptActionKind.Link, targetId, null, null);
            }
        }
        if (scriptMediaTarget == null) {
            return null;
        }
        String buildScriptKey = scriptMediaTarget.buildScriptKey(scriptId);
        // The original type, not the media type chosen below, decides whether tmdb paths apply.
        String posterUrl = resolveImageUrl(forwardVideoItem.getImageUrl(), ImageType.Poster, baseUrl, type);
        String backdropSource = forwardVideoItem.backdropPath;
        // Backdrop falls back to coverUrl, then posterPath; an empty string makes resolveImageUrl
        // return null.
        if (backdropSource == null && (backdropSource = forwardVideoItem.coverUrl) == null) {
            backdropSource = forwardVideoItem.posterPath;
            if (backdropSource == null) {
                backdropSource = "";
            }
        }
        String backdropUrl = resolveImageUrl(backdropSource, ImageType.Backdrop, baseUrl, type);
        String description = forwardVideoItem.description;
        if (description == null || StringUtils.isBlank(description)) {
            description = null;
        }
        String subTitle = forwardVideoItem.subTitle;
        if (subTitle == null || StringUtils.isBlank(subTitle)) {
            subTitle = null;
        }
        String genreTitle = forwardVideoItem.genreTitle;
        if (genreTitle == null || StringUtils.isBlank(genreTitle)) {
            genreTitle = null;
        }
        String releaseDate = forwardVideoItem.releaseDate;
        if (releaseDate == null || StringUtils.isBlank(releaseDate)) {
            releaseDate = null;
        }
        // The set drops repeats in order, so subTitle "Drama" and genreTitle "Drama" with the rest
        // blank give just "Drama".
        String details = ListUtils.joinToString((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(ArraysKt.filterNotNull(new String[]{description, subTitle, genreTitle, releaseDate}))),
                " \u00b7 ", null, null, null, 62);
        // A non-blank mediaType replaces the type; the result is nulled only when it is blank or
        // exactly lowercase "text".
        if (!StringUtils.isBlank(mediaType)) {
            type = mediaType;
        }
        if (StringUtils.isBlank(type) || type.equals("text")) {
            type = null;
        }
        String title = forwardVideoItem.title;
        // The poster is preferred, and the backdrop is used only when no poster resolved.
        String imageUrl = posterUrl == null ? backdropUrl : posterUrl;
        Double rating = forwardVideoItem.rating;
        if (rating != null) {
            ratingValue = Float.valueOf((float) rating.doubleValue());
        } else {
            ratingValue = null;
        }
        // The title and the resolved type each fill two arguments; the unfiltered subTitle is
        // passed, not the blank-checked one.
        return new HomeMediaItem(buildScriptKey, null, null, title, title, details, imageUrl, posterUrl, backdropUrl, null, type, ratingValue, type, forwardVideoItem.year, null, null, null, forwardVideoItem.subTitle, null, null, null, 1950210);
    }
}
