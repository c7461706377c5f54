/*
 * Rebuilds the home-screen cache for one server in stages, saving the merged payload after each
 * stage so partial results are stored as they arrive. It starts from the stored payload, starts
 * the library, latest-item and hero fetches in parallel on the caller's scope, then merges
 * libraries, latest sections, media sections and library sections in that order. All writes go
 * through one mutex-guarded updater, which the library-section loader also receives. Hero changes
 * go to the server table, not the payload.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeCacheRefresher(
    private val repository: HomeRepository,
    private val cacheKey: String,
    private val loadMode: InitStage,
    private val server: EmbyServerEntity,
    private val api: ApiRepository,
    private val context: EmbyRequestContext
) {
    suspend fun refresh(scope: CoroutineScope): HomeCachePayload {
        // The cached section with id "recently-added" is removed from the starting payload, so a
        // stale copy is not carried into the merges.
        var merged: HomeCachePayload = repository.loadCachedPayload(cacheKey).let { payload ->
            payload.copy(
                sections = payload.sections.filterNot { section -> section.id == "recently-added" }
            )
        }

        val cacheMutex = Mutex()

        // Applies a change to the merged payload and stores the result, one caller at a time.
        suspend fun updateCache(transform: (HomeCachePayload) -> HomeCachePayload): HomeCachePayload =
            cacheMutex.withLock {
                merged = transform(merged)
                repository.cacheStore.save(HomeCacheMapper.toEntity(cacheKey, merged))
                merged
            }

        val itemsJob = scope.async { repository.fetchItems(api, context) }

        val latestItemsJob = scope.async { repository.fetchLatestItems(api, context) }

        val randomHeroJob = scope.async { api.fetchRandomHeroCandidates(context) }

        // Libraries are awaited first, so their entries reach the cache before any section merge.
        val items = itemsJob.await()
        val libraryEntries = items.map { resp ->
            HomeLibraryEntry(
                id = resp.id.orEmpty(),
                name = resp.name.toDisplayName(),
                collectionType = resp.collectionType.orEmpty(),
                ""
            )
        }
        updateCache { payload -> repository.applyLibraries(payload, libraryEntries) }

        // Movie sections are requested only in Full mode. The counts cap how many movie and series
        // sections are loaded.
        val includeMovie = loadMode == InitStage.Full
        val maxMovieSections = 12
        val maxSeriesSections = 50
        val mediaJob = scope.async {
            repository.loadHomeSections(
                server,
                api,
                context,
                maxMovieSections = maxMovieSections,
                includeMovies = includeMovie,
                maxSeriesSections = maxSeriesSections
            )
        }

        val libraryCacheJob = scope.async {
            // The loader gets the locked updater, so its partial writes share the same lock and
            // payload.
            repository.loadLibrarySections(server, items, api, context) { transform -> updateCache(transform) }
        }

        val latestSections = repository.buildSections(
            server,
            latestItemsJob.await(),
            emptyList(),
            server.id,
            api,
            context
        )
        updateCache { payload -> repository.mergeSections(payload, latestSections) }

        val mediaSections = mediaJob.await().items
        updateCache { payload -> repository.mergeMediaSections(payload, mediaSections) }

        val librarySections = libraryCacheJob.await()
        val libraryMediaSections = repository.buildSections(
            server,
            emptyList(),
            librarySections,
            server.id,
            api,
            context
        )
        merged = updateCache { payload ->
            repository.mergeLibrarySections(payload, libraryMediaSections, librarySections)
        }

        // A null result skips this step. The server row is written only when the image URL,
        // unlocked URL or tagline differs from the current entity.
        randomHeroJob.await()?.let { randomHeroUpdate ->
            val currentServer = server
            val updated = currentServer.copy(
                randomHeroImageUrl = randomHeroUpdate.randomHeroImageUrl,
                randomHeroImageUrlUnlocked = randomHeroUpdate.randomHeroImageUrlUnlocked,
                randomHeroTagline = randomHeroUpdate.randomHeroTagline,
            )

            if (updated.randomHeroImageUrl != currentServer.randomHeroImageUrl
                || updated.randomHeroImageUrlUnlocked != currentServer.randomHeroImageUrlUnlocked
                || updated.randomHeroTagline != currentServer.randomHeroTagline
            ) {
                repository.serverDao.update(updated)
            }
        }

        // Hero changes are not part of this payload.
        return merged
    }
}
