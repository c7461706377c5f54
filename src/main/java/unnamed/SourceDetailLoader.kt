package unnamed

import androidx.compose.ui.graphics.Color
import com.lantatro.streama.core.source.SourceMediaDetail
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.core.source.SourceResourceVersion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Loads a detail page and never throws except on cancellation. Every other failure becomes a
 * result from errorResult.
 */
class SourceDetailLoader(private val source: SourceGateway) {

    suspend fun loadDetail(request: MediaRequest): SourceDetailData {
        return try {
            when (
                val resolved = withTimeout(DETAIL_TIMEOUT_MS) {
                    source.resolveDetail(request)
                }
            ) {
                is ResolveSuccess -> resolved.value
                    .buildDetail(request)
                is ResolveFailure -> errorResult(request, resolved.error.message)
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this catch
            // must stay ahead of the rethrow below. Otherwise a timeout would cancel the caller
            // instead of producing an error result.
            errorResult(request, "详情加载超时")
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not turned into an error page.
            throw e
        } catch (e: Throwable) {
            // Exceptions with a null message fall back to the generic failure text.
            errorResult(request, e.message ?: "详情加载失败")
        }
    }

    private suspend fun SourceMediaDetail.buildDetail(
        request: MediaRequest,
    ): SourceDetailData {
        // This is null when there are no seasons or the first season has no episodes. loadSources
        // then gets a null episodeId and resolves against the item itself.
        val initialEpisodeId = seasons.firstOrNull()?.episodes?.firstOrNull()?.id
        // Streams are only resolved for the first episode of the first season.
        val streams = loadSources(sourceRef.copy(episodeId = initialEpisodeId))
        // associate keeps the last entry when two seasons share an id. Only the initial episode
        // carries streams; every other episode gets an empty list.
        val episodesBySeason = seasons.associate { season ->
            season.id to season.episodes.map { episode ->
                DetailEpisodeItem(
                    id = episode.id,
                    code = "S${season.number.toString().padLeft(2)}E${episode.number.toString().padLeft(2)}",
                    title = episode.title,
                    desc = "",
                    seasonNumber = season.number,
                    episodeNumber = episode.number,
                    thumbnail = episode.thumbnail?.url,
                    streams = if (episode.id == initialEpisodeId) streams else emptyList(),
                )
            }
        }
        // Streams sit at the top level only when there are no seasons; otherwise they are attached
        // to the initial episode. Rating example: 7.46 formats as "7.5" under the default locale.
        return SourceDetailData(
            title = title.ifBlank { request.title.orEmpty() },
            poster = poster?.url ?: request.posterUrl,
            banner = banner?.url,
            overview = overview,
            year = year?.toString().orEmpty(),
            rating = rating?.let { "%.1f".format(it) }.orEmpty(),
            genre = genres,
            time = runtimeMinutes?.toString(),
            seasonList = seasons.map { SeasonItem(id = it.id, name = it.name) },
            episodeItems = episodesBySeason,
            selectedSeason = seasons.firstOrNull()?.id,
            selectedEpisode = initialEpisodeId,
            streamItems = if (seasons.isEmpty()) streams else emptyList(),
            error = null,
        )
    }

    /**
     * Any failure yields an empty list, so a detail page can still load with no streams.
     */
    private suspend fun loadSources(ref: SourceRef): List<ShowInfo> {
        return try {
            when (
                val resolved = withTimeout(SOURCE_TIMEOUT_MS) {
                    source.resolveSources(ref)
                }
            ) {
                is ResolveSuccess -> resolved.value.flatMap { group ->
                    group.versions.map { version ->
                        version.toShowInfo(ref)
                    }
                }
                is ResolveFailure -> emptyList()
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so the caller's cancellation is not swallowed.
            throw cancellation
        } catch (_: Throwable) {
            emptyList()
        }

    }

    private companion object {
        private const val DETAIL_TIMEOUT_MS = 10_000L
        private const val SOURCE_TIMEOUT_MS = 15_000L
        private val accentColor = Color(0xFF2E7D6F)

        /**
         * The error kind is Network whatever the cause. The title falls back to a placeholder when
         * the request title is null or blank.
         */
        private fun errorResult(request: MediaRequest, message: String): SourceDetailData {
            val title = request.title.orEmpty()
            return SourceDetailData(
                title = title.ifBlank { "加载失败" },
                poster = request.posterUrl,
                banner = null,
                overview = "",
                year = "",
                rating = "",
                genre = emptyList(),
                time = null,
                seasonList = emptyList(),
                episodeItems = emptyMap(),
                selectedSeason = null,
                selectedEpisode = null,
                streamItems = emptyList(),
                error = LoadError(ErrorKind.Network, "来源详情加载失败", message),
            )
        }

        /**
         * The name falls back from title to sourceName to a fixed label. With episodeId "e1" and
         * itemId "i9", url is "e1" and prequelurl is "i9". With no episode, url is "i9" and
         * prequelurl is null.
         */
        private fun SourceResourceVersion.toShowInfo(ref: SourceRef): ShowInfo {
            val name = title.ifBlank { sourceName.ifBlank { "播放源" } }
            val providerId = ref.sourceId
            val itemId = ref.itemId
            val streamUrl = ref.episodeId ?: itemId
            val playUrl = ref.episodeId?.let { itemId }
            // Non-primitive values and JSON null both give null.
            val bingeGroup = (extras["stremio.bingeGroup"] as? JsonPrimitive)?.contentOrNull

            return ShowInfo(
                id = id,
                tmdb_id = "source:$providerId",
                mal_id = sourceName.ifBlank { "来源" },
                color = accentColor,
                local_id = null,
                url = streamUrl,
                prequelurl = playUrl,
                name = name,
                quality = quality,
                dynamicRange = DynamicRange.Sdr,
                addedDate = 0L,
                published_date = 0L,
                rating = 0f,
                duration = name,
                filename = name,
                is_torrent = published,
                tags = null,
                content_type = ProviderType.Source,
                nextep = null,
                coverImage = null,
                topencode = bingeGroup,
            )

        }
    }
}
