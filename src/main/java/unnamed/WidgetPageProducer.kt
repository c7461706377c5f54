/*
 * Fetches a page's hero content, optionally schedules a cache-busting refresh job, then publishes
 * a provisional, still-refreshing page to the consumer under a shared mutex.
 */
package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import java.time.Instant
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex

private suspend fun HomeWidgetRepository.produceWidgetPage(
    pageConfig: WidgetPageConfig,
    bustCache: Boolean,
    publishMutex: Mutex,
    refreshProfileId: String,
    refreshGeneration: Instant,
    lastSuccessfulHero: ErrorHolder,
    consumerScope: ProducerScope<HomeWidgetPageState>,
    cachedRows: Map<String, List<HomeRowData?>>
) {
    val heroConfig = pageConfig.hero
    val resolved = repository.fetchHeroSource(heroConfig).getOrNull() ?: return

    // A Component source with an empty result skips the refresh; other source types refresh even
    // when empty.
    if (bustCache && (heroConfig.sourceType != CustomHomeSourceType.Component || resolved.isNotEmpty())) {
        runGuarded(HomeWidgetRefreshJob(refreshProfileId, pageConfig, resolved, refreshGeneration))
    }

    // Unlocking in finally releases the mutex even if send suspends and is cancelled.
    publishMutex.lock()
    try {
        lastSuccessfulHero.value = resolved
        val builtPage = buildPage(pageConfig, resolved, cachedRows, isComplete = false, isRefreshing = true)
        consumerScope.send(builtPage)
    } finally {
        publishMutex.unlock()
    }
}
