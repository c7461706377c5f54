package unnamed

import com.lantatro.streama.core.stremio.protocol.StremioStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The user's content region, which Stremio streams' country whitelists are checked against. */
interface ContentRegionSource {
    /** A region code such as "us"; null while none is set. */
    val region: StateFlow<String?>?
}

/**
 * What the Stremio source adapter needs to fetch streams (graph binding 102 fills the fields
 * before the adapter is built): the protocol client, the stream-to-version mapper, the debrid
 * resolver for torrents and the content region.
 */
class AdapterDependencies {
    @JvmField
    var protocolClient: StremioProtocolClient? = null

    @JvmField
    var adapterFactory: StremioSourceAdapterFactory? = null

    @JvmField
    var featureLoader: DebridLinkResolver? = null

    @JvmField
    var serverSettings: ContentRegionSource? = null

    /**
     * Every candidate addon is asked at once in [scope]; an addon that fails is counted in
     * failures and does not stop the others. Streams keep candidate order.
     */
    suspend fun fetchStreams(scope: CoroutineScope, candidates: List<StremioAddonMatch>, type: String): StremioStreamsOutcome {
        val requests = candidates.map { match -> scope.async { match to loadStreams(match, type) } }
        val streams = ArrayList<StremioStreamResult>()
        val failures = ArrayList<StremioFailureKind>()
        val transports = LinkedHashMap<String, Int>()
        val mapper = adapterFactory ?: StremioSourceAdapterFactory()
        for (request in requests) {
            val (match, result) = request.await()
            val error = result.error
            if (error != null) {
                failures.add(error)
                continue
            }
            for (stream in result.directStreams) {
                streams.add(mapper.toStreamResult(match, stream, stream.url!!, null))
            }
            for (playable in result.playableStreams) {
                streams.add(mapper.toStreamResult(match, playable.stream, playable.source.url, playable.source.providerLabel))
            }
            // Streams dropped for the user's region are not a transport the app lacks.
            for ((kind, count) in result.skipCounts) {
                if (kind != "geo") transports.merge(kind, count, Int::plus)
            }
        }
        return StremioStreamsOutcome(streams, failures, candidates.size, transports)
    }

    private class AddonStreams(
        val directStreams: List<StremioStream> = emptyList(),
        val playableStreams: List<PlayableStream> = emptyList(),
        val skipCounts: Map<String, Int> = emptyMap(),
        val error: StremioFailureKind? = null,
    )

    /** A torrent stream and the link a debrid service resolved it to. */
    private class PlayableStream(val stream: StremioStream, val source: ResolvedSource)

    private suspend fun loadStreams(match: StremioAddonMatch, type: String): AddonStreams = coroutineScope {
        val client = protocolClient ?: error("protocolClient not set")
        val response = try {
            client.fetchStreams(match.addon.url, type, match.id)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so the coroutine still cancels
            // rather than being turned into a stream error result.
            throw e
        } catch (e: Throwable) {
            return@coroutineScope AddonStreams(error = StremioFailureKind.of(e))
        }
        val directStreams = ArrayList<StremioStream>()
        val standardStreams = ArrayList<StremioStream>()
        val skipCounts = mutableMapOf<String, Int>()
        val userRegion = serverSettings?.region?.value?.lowercase()
        for (element in response.streams) {
            val stream = element as StremioStream
            val allowedCountries = (stream.behaviorHints?.countryWhitelist ?: emptyList<String>()) as List<*>
            // The whitelist applies only when it is non-empty and a region is known. Matching
            // ignores case.
            if (allowedCountries.isNotEmpty() && userRegion != null) {
                val normalised = allowedCountries.map { (it as String).lowercase() }
                if (userRegion !in normalised) {
                    skipCounts.log("geo")
                    continue
                }
            }
            when (StreamMediaUtils.resolveStreamSource(stream)) {
                is HttpStreamKind -> directStreams.add(stream)
                TorrentStreamKind -> standardStreams.add(stream)
                YoutubeStreamKind -> skipCounts.log("youtube")
                ExternalStreamKind -> skipCounts.log("external")
                UsenetStreamKind -> skipCounts.log("nzb")
                ArchiveStreamKind -> skipCounts.log("archive")
                EmptyStreamKind -> skipCounts.log("invalid")
            }
        }
        // Streams that need resolving are processed concurrently; failed ones are counted and dropped.
        val pending = standardStreams.map { stream ->
            async { stream to resolveStream(stream) }
        }
        // Awaiting in list order keeps resolved streams in their original order. Failed ones
        // become null and are dropped when the result is built.
        val resolved = pending.map { deferred ->
            val (stream, result) = deferred.await()
            if (result is ResolvedSource) {
                PlayableStream(stream, result)
            } else {
                skipCounts.log("torrent")
                null
            }
        }
        AddonStreams(directStreams, resolved.filterNotNull(), skipCounts)
    }

    /** A torrent through the configured debrid service; NoSource when none is set up. */
    private suspend fun resolveStream(stream: StremioStream): SourceInfo {
        val resolver = featureLoader ?: return NoSource
        return resolver.resolve(stream.infoHash, stream.fileIdx)
    }

    private fun MutableMap<String, Int>.log(kind: String) {
        merge(kind, 1, Int::plus)
    }
}
