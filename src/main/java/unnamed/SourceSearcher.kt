/*
 * Expands each enabled, active "stremio" source's searchCatalogs metadata into SourceQuery
 * entries, then searches one entry through the gateway and maps the returned items to ItemModel
 * rows. searchAll takes only the registry's first snapshot and runs each instance through
 * catalogsOf. searchSource turns success, failure and timeout into a SearchResult2 headed by a
 * Catalog section key. Errors come back as results carrying a message, while coroutine
 * cancellation is rethrown.
 */
package unnamed

import com.lantatro.streama.core.source.`SourceAction$OpenDetail`
import com.lantatro.streama.core.source.SourceInstance
import com.lantatro.streama.core.source.SourceMediaItem
import com.lantatro.streama.core.source.SourceRef
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import com.lantatro.streama.core.source.SourceSearchRequest
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class SourceSearcher(
    private val client: SourceGateway,
    private val registry: SourceRegistry,
) {
    private val json = Json

    /** 枚举所有启用的 Stremio 来源的 searchCatalogs 搜索目录。 */
    suspend fun searchAll(): List<SourceQuery> = try {
        // Only the first emission is read; if none arrives within 5 seconds, the timeout branch
        // yields an empty list.
        withTimeout(5_000) {
            registry.flowInstances().first()
        }.flatMap { inst -> catalogsOf(inst) }
    } catch (e: TimeoutCancellationException) {
        emptyList()
    } catch (e: CancellationException) {
        // Rethrown so that real cancellation is not swallowed by the Throwable catch below.
        throw e
    } catch (e: Throwable) {
        emptyList()
    }

    suspend fun searchSource(source: SourceQuery, query: String): SearchResult2 {
        val ctx = SearchSectionKey.Catalog(source)
        return try {
            when (val result = withTimeout(15_000) {
                // The adapter is passed as null when it is not a StremioSourceAdapter; the outer
                // 15-second timeout wraps the whole gateway call.
                client.callWithTimeout(source.sourceId, SourceCapabilityKind.SEARCH, SourceOperation.SEARCH) { instance, adapter ->
                    streamSearchOrFallback(instance, SourceSearchRequest(source.sourceId, query, source.key()), adapter as? StremioSourceAdapter, client)
                }
            }) {
                is SourceResult.Success -> SearchResult2(
                    id = source.sourceId,
                    title = source.displayName.ifBlank { source.catalogId },
                    iconUrl = source.iconUrl,
                    items = result.value.items.filterIsInstance<SourceMediaItem>().mapNotNull { it.toMediaItem(source) },
                    header = ctx,
                )
                is SourceResult.Failure ->
                    errorResult(source, ctx, result.error.message.ifBlank { "来源搜索失败" })
            }
        } catch (e: TimeoutCancellationException) {
            // Only the 15-second timeout reaches this branch; the search then shows as failed with
            // a timeout message instead of throwing.
            errorResult(source, ctx, "来源搜索超时")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A null or blank exception message falls back to the generic failure text.
            errorResult(source, ctx, e.message?.takeIf { it.isNotBlank() } ?: "来源搜索失败")
        }
    }

    /**
     * Returns null unless the item's action is OpenDetail, so searchSource drops such items from
     * the result.
     */
    private fun SourceMediaItem.toMediaItem(source: SourceQuery): ItemModel? {
        val sourceUrl = action.let { action ->
            if (action is `SourceAction$OpenDetail`) action.ref else null
        } ?: return null
        // Rating is formatted to one decimal, so 7.25 becomes "7.3"; a null year or rating becomes
        // an empty string.
        return ItemModel(
            id = id,
            title = title,
            description = subtitle.ifBlank { overview },
            year = year?.toString().orEmpty(),
            rating = rating?.let { String.format("%.1f", it.toDouble()) }.orEmpty(),
            mediaType = when (mediaType) {
                SourceKind.SERIES -> "电视剧"
                SourceKind.MOVIE -> "电影"
                else -> ""
            },
            posterUrl = (poster ?: backdrop)?.url,
            mediaKind = when (mediaType) {
                // Kinds other than series and movie get an empty label above and a null mediaKind
                // here.
                SourceKind.SERIES -> "tv"
                SourceKind.MOVIE -> "movie"
                else -> null
            },
            episodeLink = SourceRefLink(source.sourceId, json.encodeToString(SourceRef.`$serializer`.INSTANCE, sourceUrl)),
        )
    }

    companion object {
        /**
         * Carries the same id, title and icon as a successful result but no items, so the section
         * still appears with its error.
         */
        private fun errorResult(
            source: SourceQuery,
            ctx: SearchSectionKey,
            message: String,
        ): SearchResult2 = SearchResult2(
            id = source.sourceId,
            title = source.displayName.ifBlank { source.catalogId },
            iconUrl = source.iconUrl,
            error = message,
            header = ctx,
        )

        /** 读取 JSON 原始值的内容；JsonNull 视为 null，非原始值会抛出异常。 */
        private fun JsonElement?.stringOrNull(): String? =
            this?.jsonPrimitive?.takeIf { it !is JsonNull }?.content

        /**
         * Yields nothing for disabled or non-ACTIVE instances, for non-stremio adapters, and for
         * adapters without SEARCH capability.
         */
        private fun catalogsOf(instance: SourceInstance): List<SourceQuery> {
            if (!instance.enabled || instance.lifecycleState != SourceLifecycle.ACTIVE) return emptyList()
            val d = instance.descriptor
            if (d.adapterId != "stremio" || SourceCapabilityKind.SEARCH !in d.capabilities) return emptyList()
            // Missing metadata, or metadata that is not a JSON array, gives no catalogs.
            val list = (d.metadata["searchCatalogs"] as? JsonArray) ?: return emptyList()
            return list.mapNotNull { el ->
                val obj = el as? JsonObject ?: return@mapNotNull null
                val type = obj["type"].stringOrNull() ?: return@mapNotNull null
                val id = obj["id"].stringOrNull() ?: return@mapNotNull null
                // Entries with a missing, null or blank type or id are skipped.
                if (type.isBlank() || id.isBlank()) return@mapNotNull null
                val name = obj["name"].stringOrNull().orEmpty()
                // A descriptor name "Cinemeta" and catalog id "top" with no name give "Cinemeta ·
                // top"; a blank descriptor name leaves just "top".
                SourceQuery(
                    sourceType = d.adapterId,
                    sourceId = d.id,
                    catalogType = type,
                    catalogId = id,
                    displayName = listOf(d.displayName, name.ifBlank { id })
                        .filter { it.isNotBlank() }
                        .joinToString(" · "),
                    iconUrl = d.iconUrl,
                )
            }
        }
    }
}
