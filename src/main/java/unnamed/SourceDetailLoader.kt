/*
 * Loads a media item's detail from a source gateway and converts it into screen data, fetching
 * playable streams in a separate call. loadDetail runs the detail call under a 10-second limit and
 * builds seasons and episodes. It then resolves streams under a 15-second limit, either for the
 * first episode or, when there are no seasons, for the item itself. loadEpisodeSources resolves
 * streams for any other episode later. A failed detail load becomes a SourceDetailData carrying an
 * error, a failed stream load becomes an empty list, and coroutine cancellation is rethrown on
 * both paths.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.lantatro.streama.core.source.SourceMediaDetail
import com.lantatro.streama.core.source.SourceDetailRequest
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.source.SourceResourceRequest
import com.lantatro.streama.core.source.SourceResourceVersion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class SourceDetailLoader(private val source: SourceGateway) {

    /**
     * A Success is built into detail data. A Failure carries its error message into errorResult. A
     * timeout gets a fixed message, and any other throwable gets its own message or a fixed
     * fallback.
     */
    suspend fun loadDetail(request: MediaRequest): SourceDetailData {
        return try {
            when (
                val resolved = withTimeout(DETAIL_TIMEOUT_MS) {
                    // The client is cast with as?, so a client that is not a StremioSourceAdapter
                    // reaches streamDetailOrFallback as null.
                    source.callWithTimeout(request.sourceId, SourceCapabilityKind.DETAIL, SourceOperation.DETAIL) { instance, client -> streamDetailOrFallback(instance, SourceDetailRequest(request.toSourceRef()), client as? StremioSourceAdapter, source) }
                }
            ) {
                is SourceResult.Success -> resolved.value
                    .buildDetail(request)
                is SourceResult.Failure -> errorResult(request, resolved.error.message)
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this catch
            // must come before the rethrow. Otherwise a timeout would cancel the caller instead of
            // returning an error result.
            errorResult(request, "详情加载超时")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorResult(request, e.message ?: "详情加载失败")
        }
    }

    private suspend fun SourceMediaDetail.buildDetail(
        request: MediaRequest,
    ): SourceDetailData {
        // This is null when there are no seasons or the first season has no episodes. In that case
        // streams are requested with no episode id.
        val initialEpisodeId = seasons.firstOrNull()?.episodes?.firstOrNull()?.id
        // Streams are only resolved for the first episode of the first season.
        val streams = loadSources(SourceRef(ref.sourceId, ref.itemId, ref.seasonId, initialEpisodeId, ref.versionId, ref.opaquePayload))
        // associate keeps the last season when ids repeat. Each label is built from zero-padded
        // indexes: season 1 episode 3 gives "S01E03". padStart never truncates, so index 120 stays
        // "120".
        val episodesBySeason = seasons.associate { season ->
            season.id to season.episodes.map { episode ->
                DetailEpisodeItem(
                    episode.id,
                    "S${season.index.toString().padStart(2, '0')}E${episode.index.toString().padStart(2, '0')}",
                    episode.title,
                    "",
                    season.index,
                    episode.index,
                    episode.thumbnail?.url,
                    if (episode.id == initialEpisodeId) streams else emptyList(),
                )
            }
        }
        // When there are seasons, the streams attach only to the matching episode. The top-level
        // list holds them only when the season list is empty. The rating is formatted with the
        // default locale, so 7.46 becomes "7.5".
        return SourceDetailData(
            title.ifBlank { request.fallbackTitle.orEmpty() },
            poster?.url ?: request.fallbackPosterUrl,
            backdrop?.url,
            overview,
            year?.toString().orEmpty(),
            rating?.let { "%.1f".format(it) }.orEmpty(),
            genres,
            runtimeMinutes?.toString(),
            seasons.map { SeasonItem(it.id, it.title) },
            episodesBySeason,
            seasons.firstOrNull()?.id,
            initialEpisodeId,
            if (seasons.isEmpty()) streams else emptyList(),
            null,
        )
    }

    /**
     * The streams of [episodeId] in [seasonId] of the item [request] names (a Stremio add-on's
     * `<id>:<season>:<episode>` video), asked when the user picks an episode the detail load left
     * without streams; empty on any failure, as [loadSources] gives.
     */
    suspend fun loadEpisodeSources(request: MediaRequest, seasonId: String?, episodeId: String): List<PlaybackSourceUi> {
        // Keeps the item's source, item, version and payload, and replaces only the season and
        // episode.
        val ref = request.toSourceRef()
        return loadSources(SourceRef(ref.sourceId, ref.itemId, seasonId, episodeId, ref.versionId, ref.opaquePayload))
    }

    private suspend fun loadSources(ref: SourceRef): List<PlaybackSourceUi> {
        return try {
            when (
                val resolved = withTimeout(SOURCE_TIMEOUT_MS) {
                    // Versions from every group are flattened into one list, in group order and
                    // then version order.
                    source.callWithTimeout(ref.sourceId, SourceCapabilityKind.RESOURCE_VERSIONS, SourceOperation.RESOURCE_VERSIONS) { instance, client -> streamResourcesOrFallback(instance, SourceResourceRequest(ref), client as? StremioSourceAdapter, source) }
                }
            ) {
                is SourceResult.Success -> resolved.value.flatMap { group ->
                    group.versions.map { version ->
                        version.toShowInfo(ref)
                    }
                }
                is SourceResult.Failure -> emptyList()
            }
        } catch (_: TimeoutCancellationException) {
            // Kept ahead of the rethrow below so a timeout yields no streams instead of cancelling.
            emptyList()
        } catch (cancellation: CancellationException) {
            // Cancellation that is not a timeout must propagate so that structured concurrency can
            // stop the caller.
            throw cancellation
        } catch (_: Throwable) {
            emptyList()
        }

    }

    private companion object {
        /**
         * Detail loads get 10 seconds and stream loads get 15 seconds, each measured around the
         * whole gateway call.
         */
        private const val DETAIL_TIMEOUT_MS = 10_000L
        private const val SOURCE_TIMEOUT_MS = 15_000L
        private val accentColor = Color(0xFF2E7D6F)

        // The PlaybackSourceUi slots a source version leaves unset (server address, size, bitrate,
        // frame rate, codecs, container, premiere date, versions, extra), one bit per slot: the
        // callers' record of defaults, as that class keeps it.
        private const val UNSET_SLOTS =
            (1 shl 4) or (1 shl 8) or (1 shl 9) or (1 shl 10) or (1 shl 13) or (1 shl 14) or (1 shl 15) or
                (1 shl 19) or (1 shl 20) or (1 shl 25)

        /**
         * All collections come back empty and every optional field is null. The error is always
         * typed as Network, whatever actually failed.
         */
        private fun errorResult(request: MediaRequest, message: String): SourceDetailData {
            val title = request.fallbackTitle.orEmpty()
            return SourceDetailData(
                title.ifBlank { "加载失败" },
                request.fallbackPosterUrl,
                null,
                "",
                "",
                "",
                emptyList<String>(),
                null,
                emptyList<SeasonItem>(),
                emptyMap<String, List<DetailEpisodeItem>>(),
                null,
                null,
                emptyList<PlaybackSourceUi>(),
                DetailLoadError(ErrorType.Network, "来源详情加载失败", message),
            )
        }

        private fun SourceResourceVersion.toShowInfo(ref: SourceRef): PlaybackSourceUi {
            val name = title.ifBlank { sourceName.ifBlank { "播放源" } }
            val providerId = ref.sourceId
            val itemId = ref.itemId
            // With an episode, streamUrl holds the episode id and playUrl holds the item id.
            // Without one, streamUrl holds the item id and playUrl is null.
            val streamUrl = ref.episodeId ?: itemId
            val playUrl = ref.episodeId?.let { itemId }
            val bingeGroup = (extensions["stremio.bingeGroup"] as? JsonPrimitive)?.contentOrNull
            // The address the player plays and its request headers, as the adapter's version keeps them.
            val playAddress = (extensions["url"] as? JsonPrimitive)?.contentOrNull
            // Header values that are not primitives become empty strings. If headers are missing
            // or are not an object, the map is null.
            val headers = (extensions["headers"] as? JsonObject)?.mapValues { (it.value as? JsonPrimitive)?.contentOrNull.orEmpty() }

            // The Compose color's packed value is stored as a Long. The display name fills the
            // title slot and two later slots.
            return PlaybackSourceUi(
                id,
                "source:$providerId",
                sourceName.ifBlank { "来源" },
                accentColor.value.toLong(),
                null,
                streamUrl,
                playUrl,
                name,
                0L,
                0L,
                0f,
                quality,
                DynamicRange.Sdr,
                null, null, null,
                name,
                name,
                subtitle,
                null, null,
                ProviderType.Source,
                playAddress, headers,
                bingeGroup,
                null, UNSET_SLOTS,
            )

        }
    }
}
