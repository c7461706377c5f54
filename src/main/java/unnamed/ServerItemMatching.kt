package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

// How the detail page finds the item it shows on another media server: a search by provider ids,
// then by name, and a score that says whether a result is the same title.

/** The fields a found item needs to be scored and mapped to playback sources. */
private const val MATCH_FIELDS = "ProviderIds,ProductionYear,PremiereDate,MediaSources,Path"

/**
 * The items whose provider ids match [providerIds] (comma-separated, as the server's
 * AnyProviderIdEquals filter takes them), searched through the whole library.
 */
suspend fun EmbyItemsApi.searchByProviderIds(context: ApiContext, providerIds: String): List<EmbyItemDto> =
    fetchItems(
        context,
        EmbyItemsQuery(
            recursive = true,
            fields = MATCH_FIELDS,
            anyProviderIdEquals = providerIds.split(',').filter { it.isNotBlank() },
        ),
    ).items

/**
 * The items named like [item], one search per name in [names], limited to the item's own type
 * when it has one; an item found by two names is listed once.
 */
suspend fun EmbyItemsApi.searchByItem(context: ApiContext, item: EmbyItemDto, names: List<String>): List<EmbyItemDto> {
    val types = listOfNotNull(item.type?.takeIf { it.isNotBlank() })
    return names.flatMap { name ->
        fetchItems(
            context,
            EmbyItemsQuery(
                searchTerm = name,
                includeItemTypes = types,
                recursive = true,
                limit = 20,
                fields = MATCH_FIELDS,
            ),
        ).items
    }.distinctBy { it.id }
}

/**
 * How sure it is that [candidate] is the same title as [item], from 0 to 100; 50 or more counts as
 * a match (EmbyServerRepository.resolveBestItem). Items of different types never match. A shared
 * provider id gives 60, the same name (ignoring case and outer spaces) 30, the same type 10 and the
 * same production year 10, so one shared id is enough, and so is the name with type and year.
 */
fun matchScore(item: EmbyItemDto, candidate: EmbyItemDto): Int {
    val type = item.type?.takeIf { it.isNotBlank() }
    val candidateType = candidate.type?.takeIf { it.isNotBlank() }
    if (type != null && candidateType != null && !type.equals(candidateType, ignoreCase = true)) {
        return 0
    }
    var score = 0
    if (type != null && candidateType != null) score += 10
    val sharedId = item.providerIds.any { (key, value) ->
        value.isNotBlank() && candidate.providerIds.any { (otherKey, otherValue) ->
            key.equals(otherKey, ignoreCase = true) && value.equals(otherValue, ignoreCase = true)
        }
    }
    if (sharedId) score += 60
    val name = item.name?.trim()
    if (!name.isNullOrEmpty() && name.equals(candidate.name?.trim(), ignoreCase = true)) score += 30
    if (item.productionYear != null && item.productionYear == candidate.productionYear) score += 10
    return score.coerceAtMost(100)
}
