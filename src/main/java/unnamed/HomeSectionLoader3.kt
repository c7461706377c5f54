/*
 * Loads one home page row and sends a rebuilt page snapshot through the producer after storing the
 * row in the shared results map. A successful load may also start a guarded refresh job for the
 * row. Every write to results and every send happens under loadLock, so rows loading at the same
 * time publish one after another.
 */
package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant

// Loads one row and publishes the rebuilt page. A failed load becomes an
// error section, unless an earlier result for the row already exists.
internal suspend fun loadSectionInto(
    repository: HomeWidgetRepository,
    rowConfig: WidgetPageRowConfig,
    prefetch: Boolean,
    loadLock: Mutex,
    loadedSections: Map<String, HomeMediaSection>,
    tag: String,
    timestamp: Instant,
    results: MutableMap<String, HomeMediaSection>,
    sendScope: ProducerScope<WidgetPageContentSnapshot>,
    config: WidgetPageConfig,
    pageData: DragHolder,
) {
    // getOrNull turns any failed load into null.
    val section = repository.repository.loadPageRow(rowConfig)
        .getOrNull()
    if (section == null) {
        // If loadedSections already holds this row, a failure changes nothing and sends no page.
        if (loadedSections[rowConfig.id] != null) return
        loadLock.withLock {
            // The error section has no items and a fixed failure subtitle, and the page is rebuilt
            // with it.
            results[rowConfig.id] = HomeMediaSection(
                id = rowConfig.id,
                title = rowConfig.title,
                layout = resolveTitle(rowConfig),
                items = emptyList(),
                horizontal = resolveVisible(rowConfig),
                subtitle = "加载失败",
            )
            sendScope.send(
                repository.buildPage(config, pageData.rows, results, false, true)
            )
        }
        return
    }
    // A refresh job starts only when prefetching. For Component sources it also needs the row to
    // have returned items.
    if (prefetch && (rowConfig.sourceType != CustomHomeSourceType.Component || section.items.isNotEmpty())) {
        repository.runGuarded(
            HomeWidgetRefreshJob(
                widgetRepository = repository,
                sourceKey = tag,
                config = rowConfig,
                originalSection = section,
                loadedAt = timestamp,
            )
        )
    }
    loadLock.withLock {
        // The row config is applied before storing, and the page is built from every result
        // collected so far.
        results[rowConfig.id] = repository.applyRowConfig(section, rowConfig)
        sendScope.send(
            repository.buildPage(config, pageData.rows, results, false, true)
        )
    }
}
