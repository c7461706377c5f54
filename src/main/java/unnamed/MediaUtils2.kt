/*
 * Helpers for searching across servers: choosing which servers take part, checking item types,
 * searching one server under a time limit and turning item records into display cards.
 * searchWithTimeout runs the search and the result mapping inside one session for the server. It
 * returns a SearchResult2 for that server holding either items or an error text, unless the
 * coroutine is cancelled.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.widget.model.ForwardVideoItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object MediaUtils2 {

    val supportedTypes = listOf("Movie", "Series", "Video", "BoxSet")

    fun isSupportedType(dto: EmbyItemDto): Boolean {
        // Items with a null or blank id are rejected before the type is checked; the type match
        // ignores case, so "movie" passes.
        if (dto.id.isNullOrBlank()) return false
        return dto.type.equals("Movie", ignoreCase = true) ||
                dto.type.equals("Series", ignoreCase = true) ||
                dto.type.equals("Video", ignoreCase = true) ||
                dto.type.equals("BoxSet", ignoreCase = true)
    }

    suspend fun searchWithTimeout(
        repository: AuthRepository,
        server: EmbyServerEntity,
        query: String,
    ): SearchResult2 {
        return try {
            // The session, the search and the mapping together must finish within 15 seconds.
            val items = withTimeout(15_000) {
                repository.withSession(server.id) { api, ctx ->
                    val items = searchableItems(api, ctx, query)
                    mapSearchResults(
                        items,
                        server, api, ctx
                    )
                }
            }
            SearchResult2(
                id = server.id,
                title = server.name,
                items = items,
                iconUrl = server.customIconUrl,
            )
        } catch (_: TimeoutCancellationException) {
            // A timeout is itself a CancellationException, so it has to be caught before the
            // rethrowing clause below to become an error result.
            SearchResult2(
                id = server.id,
                title = server.name,
                error = "搜索超时",
                iconUrl = server.customIconUrl,
            )
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so the caller's coroutine still stops.
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes an error result, using the exception message unless it is
            // null or blank.
            SearchResult2(
                id = server.id,
                title = server.name,
                error = e.message?.takeIf { it.isNotBlank() } ?: "搜索失败",
                iconUrl = server.customIconUrl,
            )
        }
    }

    /**
     * Keeps only connected servers whose search is not hidden by the hidden-filter entries.
     */
    fun filterSearchable(
        servers: List<EmbyServerEntity>,
        hiddenLibs: List<HiddenFilterItemEntity>,
    ): List<EmbyServerEntity> = servers.filter { server ->
        server.isConnected &&
                !HiddenFilter.isHidden(hiddenLibs, server.id, HiddenFilter.Search)
    }

    fun toCard(item: EmbyItemDto, serverName: String, image: EmbyItemsApi, auth: ApiContext): ItemModel? {
        val type = item.type
        // An item without an id produces no card.
        val itemId = item.id ?: return null
        // The dedicated primary tag wins; the "Primary" entry of imageTags is the fallback.
        val imageTag = item.primaryImageTag ?: item.imageTags["Primary"]
        val year = item.productionYear?.toString().orEmpty()
        // The rating gets one decimal, e.g. 7.46 becomes "7.5"; a missing rating gives an empty
        // string.
        val score = item.communityRating?.let { "%.1f".format(it) }.orEmpty()
        // Blank year and rating are dropped, so an unrated 2019 movie yields its type label and
        // 2019 joined by the separator.
        val meta = listOfNotNull(localizeMediaType(type), year.ifBlank { null }, score.ifBlank { null })
            .joinToString("  ·  ")
        val desc = meta.ifBlank {
            item.overview?.trim()
        }.orEmpty()
        // An episode count appears only for Series with a positive recursive count.
        val episodeCount = item.recursiveItemCount?.takeIf { type.equals("Series", ignoreCase = true) && it > 0 }
        val remark = episodeCount?.let { "${it}集" }.orEmpty()
        return ItemModel(
            id = itemId,
            serverName = serverName,
            title = item.name,
            description = desc,
            year = year,
            rating = score,
            episodes = remark,
            mediaType = localizeMediaType(type),
            posterUrl = imageTag?.let {
                // A poster URL is built only when an image tag exists, with a maximum width of
                // 360.
                image.buildImageUrl(
                    context = auth,
                    itemId = itemId,
                    tag = it,
                    maxWidth = 360,
                )
            },
        )
    }
}
