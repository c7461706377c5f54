package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The episode counts of the seasons of [items]' episodes, by season id (the parent id for an
 * episode without one), asked of the server at most [parallelism] at a time; a season whose count
 * fails has none. [home] and the null fifth argument are taken as ContinueWatchingItemsLoader
 * hands them; the counts need neither.
 */
class ScopedTask(
    private val items: List<EmbyItemDto>,
    private val home: HomeRepository,
    private val api: EmbyItemsApi,
    private val ctx: EmbyRequestContext,
    private val unused: Any?,
    private val parallelism: Int,
) : suspend (CoroutineScope) -> Map<String?, Int?> {
    override suspend fun invoke(scope: CoroutineScope): Map<String?, Int?> {
        val seasonIds = items.filter { it.type.equals("Episode", ignoreCase = true) }
            .mapNotNull { it.seasonId ?: it.parentId }
            .distinct()
        val permits = Semaphore(parallelism)
        return seasonIds.map { seasonId ->
            scope.async {
                permits.withPermit {
                    seasonId to runCatching {
                        api.count(ctx, EmbyItemsQuery(parentId = seasonId, includeItemTypes = listOf("Episode")))
                    }.getOrNull()
                }
            }
        }.awaitAll().toMap()
    }
}
