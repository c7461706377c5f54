package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json the network clients decode their answers with. The DTOs list only the keys the app reads, while the
 * services' answers carry more (Trakt's user settings, TMDB's and Emby's items), so unknown keys are skipped.
 */
object JsonFormats {
    @JvmField
    val DEFAULT: Json = Json { ignoreUnknownKeys = true }
}
