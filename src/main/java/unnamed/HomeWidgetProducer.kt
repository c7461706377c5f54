/*
 * Produces a sequence of home page snapshots on a channel, first from cached content and then as
 * stale parts are refreshed. It reads the cached hero and enabled rows through the repository, and
 * PageCacheKeys.shouldRefresh decides which of them need a network refresh. If nothing is stale,
 * one final snapshot is sent. Otherwise a snapshot of the cached content is sent first, then one
 * coroutine per stale part sends an updated snapshot, and a last snapshot with isRefreshing false
 * follows once all have joined. heroItems and sectionsByConfigId are shared by those coroutines
 * and only changed under snapshotMutex.
 */
package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private class HomeWidgetProducer(
    private val repository: HomeWidgetRepository,
    private val pageConfig: WidgetPageConfig,
    private val forceRefresh: Boolean,
    private val fetchedAt: Instant,
    private val settings: RefreshPolicySettings,
    private val sectionKey: String,
) {

    /**
     * Running as an extension on ProducerScope lets send reach the channel consumer, and launch
     * makes each refresh job a child of that same scope.
     */
    suspend fun ProducerScope<WidgetPageContentSnapshot>.produce() {
        val heroConfig = pageConfig.hero
        val enabledRows = pageConfig.rows.filter { it.enabled }
        val rowConfigs = enabledRows.associateBy { it.id }
        // The forced invalidation finishes before any cached hero or row is read below, so those
        // reads follow it.
        if (forceRefresh) {
            repository.runLoad {
                repository.invalidatePageCacheBeforeForcedSectionLoad(
                    sourceType = sectionKey,
                    rows = enabledRows,
                    page = pageConfig,
                )
            }
        }
        // A component source that returned no items counts as having no cached content.
        val hero = heroConfig
            .takeIf { it.enabled && it.key.isNotBlank() }
            ?.let { config -> repository.runLoad { repository.loadHomeHero(config, sectionKey) } }
            ?.takeUnless { heroConfig.sourceType == CustomHomeSourceType.Component && it.content.isEmpty() }
        // A Component row with no items is stored as null, so shouldRefresh later sees it as
        // having no cache and it is dropped from sectionsByConfigId.
        val rowResults = enabledRows.associateBy({ it.id }) { rowConfig ->
            repository.runLoad { repository.loadHomeSection(rowConfig, sectionKey) }
                ?.takeUnless {
                    rowConfig.sourceType == CustomHomeSourceType.Component && it.content.items.isEmpty()
                }
        }
        // A LinkedHashMap keeps the rows in enabledRows order and is mutable, so refresh jobs can
        // replace entries in place.
        val sectionsByConfigId = rowResults
            .mapNotNull { (rowId, response) ->
                val config = rowConfigs[rowId] ?: return@mapNotNull null
                val content = response?.content ?: return@mapNotNull null
                rowId to content.applyRowConfig(config)
            }
            .toMap(LinkedHashMap())
        // A disabled hero or one with a blank key never triggers a refresh, whatever its policy
        // says.
        val heroNeedsRefresh = heroConfig.enabled && heroConfig.key.isNotBlank() &&
            PageCacheKeys.shouldRefresh(
                policy = heroConfig.refreshPolicy,
                hasCache = hero != null,
                fetchedAtEpochMs = hero?.timestamp,
                nowEpochMs = fetchedAt.toEpochMilli(),
                settings = settings,
            )
        val rowsToRefresh = enabledRows.filter { rowConfig ->
            val response = rowResults[rowConfig.id]
            PageCacheKeys.shouldRefresh(
                policy = rowConfig.refreshPolicy,
                hasCache = response != null,
                fetchedAtEpochMs = response?.timestamp,
                nowEpochMs = fetchedAt.toEpochMilli(),
                settings = settings,
            )
        }
        var heroItems = hero?.content.orEmpty()
        val hasNetworkRefresh = heroNeedsRefresh || rowsToRefresh.isNotEmpty()

        // With nothing stale, exactly one snapshot is sent and both loading flags are false.
        if (!hasNetworkRefresh) {
            send(
                repository.buildPage(
                    pageConfig = pageConfig,
                    heroItems = heroItems,
                    sectionsByConfigId = sectionsByConfigId,
                    isRefreshing = false,
                    isLoadingInitial = false,
                ),
            )
            return
        }

        // For example, with no hero items and no sections, isLoadingInitial is true and
        // isRefreshing is false; with any cached content, the flags are reversed.
        val hasInitialContent = heroItems.isNotEmpty() || sectionsByConfigId.isNotEmpty()
        send(
            repository.buildPage(
                pageConfig = pageConfig,
                heroItems = heroItems,
                sectionsByConfigId = sectionsByConfigId,
                isRefreshing = hasInitialContent,
                isLoadingInitial = !hasInitialContent,
            ),
        )

        // Holding the lock across both the update and the send keeps each snapshot consistent and
        // sends snapshots one at a time.
        val snapshotMutex = Mutex()
        val refreshJobs = ArrayList<Job>()
        if (heroNeedsRefresh) {
            refreshJobs += launch {
                val refreshedHero = repository.loadPageHeroMirror(
                    page = pageConfig,
                    forceRefresh = forceRefresh,
                    sectionKey = sectionKey,
                    fetchedAt = fetchedAt,
                )
                snapshotMutex.withLock {
                    // If the refresh returns null, the cached hero items are kept, but a snapshot
                    // is still sent.
                    if (refreshedHero != null) {
                        heroItems = refreshedHero
                    }
                    send(
                        repository.buildPage(
                            pageConfig = pageConfig,
                            heroItems = heroItems,
                            sectionsByConfigId = sectionsByConfigId,
                            isRefreshing = true,
                            isLoadingInitial = false,
                        ),
                    )
                }
            }
        }
        for (rowConfig in rowsToRefresh) {
            // Each stale row gets its own job, and its cached response is passed along with it.
            refreshJobs += launch {
                val refreshedSection = repository.loadHomeSectionMirror(
                    rowConfig = rowConfig,
                    forceRefresh = forceRefresh,
                    cached = rowResults[rowConfig.id],
                    sectionKey = sectionKey,
                    fetchedAt = fetchedAt,
                )
                snapshotMutex.withLock {
                    // If the refresh returns null, the row keeps its cached section, or stays
                    // absent if it had none.
                    if (refreshedSection != null) {
                        sectionsByConfigId[rowConfig.id] = refreshedSection
                    }
                    send(
                        repository.buildPage(
                            pageConfig = pageConfig,
                            heroItems = heroItems,
                            sectionsByConfigId = sectionsByConfigId,
                            isRefreshing = true,
                            isLoadingInitial = false,
                        ),
                    )
                }
            }
        }
        // The final snapshot waits for every refresh job, so it reflects all successful updates.
        refreshJobs.joinAll()

        // The lock is taken under the same rule as in the jobs, even though all of them have
        // finished.
        snapshotMutex.withLock {
            send(
                repository.buildPage(
                    pageConfig = pageConfig,
                    heroItems = heroItems,
                    sectionsByConfigId = sectionsByConfigId,
                    isRefreshing = false,
                    isLoadingInitial = false,
                ),
            )
        }
    }
}
