package unnamed

/** The kind of addon request a fetch makes; fetch stats and limits follow it. */
enum class RequestType {
    MANIFEST,
    CATALOG,
    META,
    STREAM,
}

/** How a fetch follows a redirect response. */
sealed interface RedirectMode

/**
 * Manifest fetches: each Location is resolved against the current manifest URL and must parse as a
 * manifest URL again.
 */
object NoRedirectPolicy : RedirectMode

/** Catalog, meta and stream fetches: a Location must keep the scheme, host and port of [url]. */
class RedirectPolicy(@JvmField val url: NormalizedStremioUrl) : RedirectMode

/** Statuses that carry a Location to follow. */
val REDIRECT_STATUS_CODES: Set<Int> = setOf(301, 302, 303, 307, 308)

/** A fetched body and the URL it finally came from (after redirects). */
class ProtocolResponse(@JvmField val url: String, @JvmField val body: String)

/** A fetched manifest and the manifest URL it came from after redirects. */
class ManifestResult(@JvmField val url: NormalizedStremioUrl, @JvmField val manifest: StremioManifest)

/** One finished addon request: what it was, where it went, how it ended; errorType is null on success. */
data class FetchStat(
    val requestType: RequestType,
    val hostForDisplay: String,
    val statusCode: Int?,
    val durationMillis: Long,
    val responseBytes: Long?,
    val errorType: String?,
)

/** Receives a [FetchStat] for every addon request. */
fun interface StatsListener {
    fun onFetchStat(stat: FetchStat)

    companion object {
        /** Drops every stat. */
        @JvmField
        val DEFAULT: StatsListener = StatsListener { }
    }
}

/** An addon answered with a body that is not the JSON the protocol asks for. */
class StremioInvalidDataException(message: String, cause: Throwable?) : java.io.IOException(message, cause)
