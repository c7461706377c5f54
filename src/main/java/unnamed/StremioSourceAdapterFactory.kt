package unnamed

import com.lantatro.streama.core.source.SourceResourceGroup
import com.lantatro.streama.core.source.SourceResourceVersion
import com.lantatro.streama.core.stremio.protocol.StremioStream
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns Stremio streams into the resource versions the Stremio source offers (graph binding 100).
 */
class StremioSourceAdapterFactory {
    /**
     * A playable version of [stream] at [url]: titled as StreamKeys.resolveStreamUrl labels a stream
     * (its name, else its title, else its description's first line, else the addon's name), with
     * the stream's title or description under it. extensions carry what the player needs: url,
     * the proxy request headers, the file name and, for a resolved torrent, the debrid service.
     */
    fun toStreamResult(match: StremioAddonMatch, stream: StremioStream, url: String, resolvedBy: String?): StremioStreamResult {
        val addonName = match.addon.addon.displayName
        val title = StreamKeys.resolveStreamUrl(stream, addonName)
        val subtitle = (stream.title?.takeUnless { it.isBlank() } ?: stream.description).orEmpty()
        val extensions = LinkedHashMap<String, JsonElement>()
        extensions["url"] = JsonPrimitive(url)
        val headers = stream.behaviorHints?.proxyHeaders?.request as Map<*, *>?
        if (headers != null && headers.isNotEmpty()) {
            extensions["headers"] = JsonObject(headers.entries.associate { it.key.toString() to JsonPrimitive(it.value?.toString()) })
        }
        stream.behaviorHints?.filename?.let { extensions["filename"] = JsonPrimitive(it) }
        resolvedBy?.let { extensions["resolver"] = JsonPrimitive(it) }
        val version = SourceResourceVersion(url, title, subtitle, addonName, JsonObject(extensions), 0)
        return StremioStreamResult(match, stream, version)
    }
}

/** The versions as the one group a Stremio item has; the same URL from two addons is listed once. */
fun prepareResourceGroup(group: SourceResourceGroup): List<SourceResourceGroup> {
    @Suppress("UNCHECKED_CAST")
    val versions = (group.versions as List<SourceResourceVersion>).distinctBy { it.id }
    return listOf(SourceResourceGroup(ArrayList(versions)))
}
