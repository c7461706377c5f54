package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import java.net.URI
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/** The outcome of importing a server's extension domains as lines; [message] is shown to the user. */
data class LineImportResult(
    val added: Int,
    val skipped: Int,
    val message: String,
)

/**
 * What one line's probe found: the round trip of the public-info request in milliseconds, or null
 * when the line did not answer.
 */
data class LineStatusUi(val latencyMs: Long?) {
    val reachable: Boolean
        get() = latencyMs != null
}

/**
 * Times one public-info request to the line's address (through its reverse proxy when it has one).
 * Any failure counts as unreachable.
 */
suspend fun measureLatency(client: EmbyItemsApi, line: EmbyLineEntity): LineStatusUi {
    val scheme = if (line.protocol.equals("HTTPS", ignoreCase = true)) ExtraOptions.Https else ExtraOptions.Http
    val started = System.nanoTime()
    return try {
        val endpoint = ServerUrlBuilder(scheme, line.host, line.port.toString(), line.path)
            .build(client.type, line.reverseProxyUrl)
        client.fetchPublicInfo(endpoint.requestBaseUrl)
        LineStatusUi((System.nanoTime() - started) / 1_000_000L)
    } catch (e: CancellationException) {
        // A cancelled probe (the refresh was left) is not a failed line.
        throw e
    } catch (e: Exception) {
        LineStatusUi(null)
    }
}

object ServerLineUrls {

    /**
     * A new line of the server for an http(s) URL, or null when the URL has no scheme, can't be
     * parsed, has a blank host or another scheme. Without an explicit port, 443 is used for HTTPS
     * and 80 for HTTP; trailing slashes of the path are trimmed, and an empty path becomes "/".
     */
    @JvmStatic
    fun createLineFromUrl(url: String, serverId: String, name: String, displayOrder: Int): EmbyLineEntity? {
        val normalizedUrl = url.trim()
        if (!normalizedUrl.contains("://")) return null
        val uri = runCatching { URI(normalizedUrl) }.getOrNull() ?: return null
        val host = uri.host
        if (host.isNullOrBlank()) return null
        val protocol = when (uri.scheme?.lowercase(Locale.ROOT)) {
            "http" -> "HTTP"
            "https" -> "HTTPS"
            else -> return null
        }
        val port = if (uri.port != -1) uri.port else if (protocol == "HTTPS") 443 else 80
        val rawPath = uri.path.orEmpty()
        val basePath = if (rawPath.isBlank()) "/" else rawPath
        val path = if (basePath != "/") basePath.trimEnd('/') else "/"
        return EmbyLineEntity(UUID.randomUUID().toString(), serverId, name, host, protocol, port, path, null, 0, false, displayOrder)
    }
}
