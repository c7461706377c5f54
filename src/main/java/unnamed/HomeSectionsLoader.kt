/*
 * Loads up to 12 of the most recently updated playable items from one library, turns them into a
 * home section and stores that section in a map under a mutex. The lock, the map, the counter and
 * the key list are passed in from outside, so several loaders can share them. Each successful load
 * increments the counter. When the count equals 1 or equals threshold, the loader takes a snapshot
 * of the sections in sectionKeys order and passes it to libraryCallback. Any failure returns null.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In this class, sectionsByKey, counter and sectionKeys are read or written only inside lock.
 */
class HomeSectionsLoader(
    val item: com.lantatro.streama.core.model.EmbyItemDto,
    val apiRepository: ApiRepository,
    val requestContext: EmbyRequestContext,
    val lock: Mutex,
    val libraryCallback: suspend (List<HomeMediaSection>) -> Unit,
    val sectionMapper: HomeRepository2,
    val serverEntity: EmbyServerEntity,
    val sectionsByKey: LinkedHashMap<String, HomeMediaSection>,
    val counter: ListHolder,
    val threshold: Int,
    val sectionKeys: ArrayList<String>
) {
    suspend fun load(scope: CoroutineScope): HomeMediaSection? {
        // A library item without an id produces no section and never increments counter.
        val libraryId = item.id ?: return null
        
        val query = EmbyItemsQuery(
            parentId = libraryId,
            includeItemTypes = listOf("Series", "Movie", "Video"),
            sortBy = "DateLastContentAdded,SortName",
            sortOrder = "Descending",
            startIndex = 0,
            limit = 12,
            fields = "BasicSyncInfo,Overview,CanDelete,Container,ProductionYear,Status,EndDate,ParentId,CommunityRating,RecursiveItemCount,ChildCount,Taglines",
            enableImageTypes = "Primary,Backdrop"
        )
        
        return try {
            val response = apiRepository.queryItems(requestContext, query)
            // Only types accepted by ArtworkResolver.isPlayableType are kept, so items can be
            // fewer than 12 while subtitle and totalCount still report the server's total.
            val items: List<HomeMediaItem> = response.items
                .filter { ArtworkResolver.isPlayableType(it.type) }
                .map { itemDto ->
                    sectionMapper.itemMapper.toMediaItem(
                        dto = itemDto,
                        serverId = serverEntity.id,
                        api = apiRepository,
                        ctx = requestContext
                    )
                }
            val section = HomeMediaSection(
                id = libraryId,
                title = SectionTitles.fromName(item.name),
                subtitle = "${response.totalRecordCount} 项",
                items = items,
                totalCount = response.totalRecordCount
            )
            
            // With threshold 4, the callback gets a snapshot after the first and the fourth
            // completed load; the other loads only store their section. Keys with no stored
            // section are dropped by mapNotNull.
            val completed = lock.withLock {
                sectionsByKey[libraryId] = section
                counter.count++
                if (counter.count == 1 || counter.count == threshold) {
                    sectionKeys.mapNotNull { sectionsByKey[it] }
                } else {
                    null
                }
            }
            // The callback runs after the mutex is released, so a slow callback does not block
            // other loaders from storing.
            if (completed != null) {
                libraryCallback(completed)
            }
            section
        } catch (e: Throwable) {
            null
        }
    }
}
