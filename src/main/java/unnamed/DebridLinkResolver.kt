/*
 * Resolves a magnet URI to a playable source through the debrid provider named in stored settings.
 * It returns NoSource when the URI is blank or the provider, API key or service is missing.
 * Results, failures included, are memoized in an access-ordered map.
 */
package unnamed

import java.util.Locale

class DebridLinkResolver(
    private val source: ServerCredentialStore,
    private val providers: Map<DebridProvider, DebridService>
) {
    private val cache = object : LinkedHashMap<String, SourceInfo>(16, 0.75f, true) {}

    suspend fun resolve(magnetUri: String, fileIdx: Int?): SourceInfo {
        val trimmed = magnetUri.trim().lowercase(Locale.ROOT)
        if (trimmed.isBlank()) return NoSource
        val providerName = source.storage.get("debrid.provider")
        val provider = DebridProvider.fromKey(providerName) ?: return NoSource
        val apiKey = source.getDebridKey(provider.key) ?: return NoSource
        if (apiKey.isBlank()) return NoSource
        val impl = providers[provider] ?: return NoSource
        // A null file index becomes -1, so key "k" with index null gives "k:<uri>:-1".
        val cacheKey = provider.key + ":" + trimmed + ":" + (fileIdx ?: -1)
        // The lock covers only map access, so two concurrent misses may both call saveServer, and
        // the last write wins.
        synchronized(cache) { cache[cacheKey]?.let { return it } }
        val result = impl.saveServer(trimmed, fileIdx, apiKey)
        val resolved: SourceInfo = when (result) {
            is DownloadInfo -> ResolvedSource(result.url, provider.displayName, result.fileName, result.fileSize)
            EmptyResult2, is ErrorResult2 -> NoSource
        }
        synchronized(cache) { cache[cacheKey] = resolved }
        return resolved
    }

    private companion object
}
