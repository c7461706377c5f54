package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto

/**
 * Searches up to 18 items of the supported types with the trimmed query.
 */
suspend fun searchableItems(api: EmbyItemsApi, ctx: ApiContext, query: String): List<EmbyItemDto> =
    api.fetchItems(
        ctx,
        EmbyItemsQuery(
            searchTerm = query.trim(),
            includeItemTypes = MediaUtils2.supportedTypes,
            limit = 18,
        ),
    ).items

/** Keeps supported items and converts them to cards, dropping those that yield none. */
suspend fun mapSearchResults(
    items: List<EmbyItemDto>,
    entity: EmbyServerEntity,
    api: EmbyItemsApi,
    ctx: ApiContext,
) = items
    .filter { MediaUtils2.isSupportedType(it) }
    .mapNotNull { MediaUtils2.toCard(it, entity.id, api, ctx) }
