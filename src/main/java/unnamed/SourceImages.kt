package unnamed

import com.lantatro.streama.core.source.SourceImage

/** Image addresses as sources hand them over (moved out of DtoMapper). */
object SourceImages {
    /**
     * Returns a SourceImage only for strings that parse as http or https URLs. Null input, a parse
     * failure (the IllegalArgumentException is swallowed) or any other scheme gives null.
     */
    @JvmStatic
    fun parseSourceImage(s: String?): SourceImage? {
        if (s == null) return null
        val url = try {
            HttpUrlBuilder().parse(null, s).build()
        } catch (e: IllegalArgumentException) {
            null
        } ?: return null
        return if (url.scheme == "http" || url.scheme == "https") SourceImage(url.url) else null
    }
}
