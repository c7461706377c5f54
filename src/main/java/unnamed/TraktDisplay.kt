package unnamed

import com.lantatro.streama.feature.trakt.data.dto.TraktImagesDto
import com.lantatro.streama.feature.trakt.data.dto.TraktShowDto

/**
 * How a Trakt show and its images are shown: the rules the Trakt mappers apply inline for movies
 * and playback entries (a blank title falls back to the original title; the first poster or
 * fanart image as given).
 */
object TraktDisplay {
    /** The title, else the original title; blank counts as missing, so both blank gives null. */
    @JvmStatic
    fun showTitle(show: TraktShowDto): String? =
        show.title?.takeIf { it.isNotBlank() } ?: show.originalTitle?.takeIf { it.isNotBlank() }

    /** The first poster image, or null when there are no images or no poster. */
    @JvmStatic
    fun posterUrl(images: TraktImagesDto?): String? = images?.poster?.firstOrNull() as String?

    /** The first fanart image, or null when there are no images or no fanart. */
    @JvmStatic
    fun backdropUrl(images: TraktImagesDto?): String? = images?.fanart?.firstOrNull() as String?
}
