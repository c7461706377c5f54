package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.WidgetPageCacheEnvelope
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeWidgetRepository(
    val repository: HomeContentRepository,
    val cache: WidgetPageCache,
) {
    companion object {
        const val VERSION = 0

        /** Applies the row's id, title and display settings to the loaded section. */
        @JvmStatic
        fun HomeMediaSection.applyRowConfig(row: WidgetPageRowConfig): HomeMediaSection {
            // Only Component-style rows convert their items; other styles keep them as loaded.
            val rowItems = if (row.sourceType == CustomHomeSourceType.TmdbDiscover) items.asComponentItems() else items
            val subtitle = row.sectionSubtitle(this.subtitle)
            return copy(
                id = row.id,
                title = row.title,
                items = rowItems,
                layout = row.sectionLayout(),
                subtitle = subtitle,
            )
        }

        /** One item per id, the first kept, in order (HomeContentRepository's rule for these rows). */
        private fun List<HomeMediaItem>.asComponentItems(): List<HomeMediaItem> = distinctBy { it.id }

        /** TmdbDiscover and AppData rows show no subtitle; other rows keep the loaded one. */
        private fun WidgetPageRowConfig.sectionSubtitle(loaded: String): String =
            if (sourceType == CustomHomeSourceType.TmdbDiscover || sourceType == CustomHomeSourceType.AppData) "" else loaded

        /** The row's own layout key, else its style's. */
        private fun WidgetPageRowConfig.sectionLayout(): String? = WidgetUiHelper.resolveTitle(this)

        /** A row loads from its own config; a disabled row has no source. */
        private fun WidgetPageRowConfig.toHomeRowSource(): WidgetPageRowConfig? = takeIf { it.enabled }
    }

    /** The loaded rows by row id, and whether any of them is still loading from its source. */
    private class SourceStates(val sections: Map<String, HomeMediaSection>, val refreshing: Boolean)

    private suspend fun runGuarded(block: suspend () -> HomeMediaSection?): HomeMediaSection? {
        return try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            null
        }
    }

    private fun buildPage(
        config: WidgetPageConfig,
        heroItems: List<HomeHeroItem>,
        sectionsById: Map<String, HomeMediaSection>,
        isLoading: Boolean,
        isRefreshing: Boolean,
    ): WidgetPageContentSnapshot {
        // Disabled rows and rows without a loaded section are dropped; the rest keep the config's
        // order.
        val rows = config.rows
            .filter { it.enabled }
            .mapNotNull { row ->
                sectionsById[row.id]?.applyRowConfig(row)
            }

        return WidgetPageContentSnapshot(
            heroItems,
            ArrayList(rows),
            isLoading,
            isRefreshing,
        )
    }

    fun observePage(
        pageId: String,
        config: WidgetPageConfig,
        trigger: RefreshTrigger,
        streamLinkRefresh: Boolean = trigger != RefreshTrigger.DraftPreview,
    ): Flow<WidgetPageContentSnapshot> {
        // Taken when the flow is built, not when it is collected, so every collection shares this
        // start time.
        val startedAt = Instant.now()
        return channelFlow {
            // Rows without a source are left out, so only rows that can load are observed.
            produceHomeWidget(
                pageId,
                config,
                trigger,
                startedAt,
                streamLinkRefresh,
                observeSourceStates(
                    pageId,
                    trigger,
                    startedAt,
                    sources = config.rows.mapNotNull { row ->
                        row.toHomeRowSource()?.let { row.id to it }
                    },
                    streamLinkRefresh = streamLinkRefresh,
                ),
            )
        }
    }

    /**
     * The rows' states: first each row's cached section, then the state after each row that needed
     * a refresh (PageCacheKeys.shouldRefresh for its policy, cache time and trigger) loaded from its
     * source. Without streamLinkRefresh only rows with nothing cached load. A fresh section is
     * written to the page cache; a failed load keeps the cached one.
     */
    private fun observeSourceStates(
        pageId: String,
        trigger: RefreshTrigger,
        startedAt: Instant,
        sources: List<Pair<String, WidgetPageRowConfig>>,
        streamLinkRefresh: Boolean,
    ): Flow<SourceStates> = channelFlow {
        val sections = LinkedHashMap<String, HomeMediaSection>()
        val stale = ArrayList<Pair<String, WidgetPageRowConfig>>()
        for ((rowId, row) in sources) {
            val cached = cache.loadRow(pageId, row)
            (cached?.section as HomeMediaSection?)?.let { sections[rowId] = it }
            val policy = row.refreshPolicy ?: CustomHomeRefreshPolicy.CachePreferred
            val due = PageCacheKeys.shouldRefresh(policy, cached != null, cached?.updatedAtMillis, startedAt.toEpochMilli(), trigger)
            if (due && (streamLinkRefresh || cached == null)) stale += rowId to row
        }
        send(SourceStates(LinkedHashMap(sections), stale.isNotEmpty()))
        val lock = Mutex()
        var pending = stale.size
        for ((rowId, row) in stale) {
            launch {
                val fresh = runGuarded { repository.loadPageRow(row).getOrNull() }
                if (fresh != null) {
                    val fingerprint = PageCacheKeys.pageCacheKey(row.sourceType, row.scopeKey, row.params)
                    cache.saveEnvelope(WidgetPageCache.rowKey(pageId, row.id), WidgetPageCacheEnvelope(fingerprint, null, fresh, 2), Instant.now())
                }
                lock.withLock {
                    if (fresh != null) sections[rowId] = fresh
                    pending--
                    send(SourceStates(LinkedHashMap(sections), pending > 0))
                }
            }
        }
    }

    /**
     * Sends a page snapshot for every row state, with the page's hero: its cached items, refreshed
     * from its source as the rows are (CachePreferred, the policy rows default to). With nothing
     * loaded yet a refreshing page reports initial loading instead.
     */
    private suspend fun ProducerScope<WidgetPageContentSnapshot>.produceHomeWidget(
        pageId: String,
        config: WidgetPageConfig,
        trigger: RefreshTrigger,
        startedAt: Instant,
        streamLinkRefresh: Boolean,
        states: Flow<SourceStates>,
    ) {
        val hero = config.hero
        val lock = Mutex()
        var heroItems: List<HomeHeroItem> = emptyList()
        var heroRefreshing = false
        var rows: SourceStates? = null
        suspend fun sendPage() {
            val current = rows ?: return
            val refreshing = heroRefreshing || current.refreshing
            val empty = heroItems.isEmpty() && current.sections.isEmpty()
            send(buildPage(config, heroItems, current.sections, refreshing && empty, refreshing && !empty))
        }
        if (hero.enabled) {
            val cached = cache.loadHero(pageId, hero)
            heroItems = (cached?.section as List<HomeHeroItem>?).orEmpty()
            val due = PageCacheKeys.shouldRefresh(CustomHomeRefreshPolicy.CachePreferred, cached != null, cached?.updatedAtMillis, startedAt.toEpochMilli(), trigger)
            if (due && (streamLinkRefresh || cached == null)) {
                heroRefreshing = true
                launch {
                    val fresh = try {
                        repository.loadHeroItems(hero).getOrNull()
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Throwable) {
                        null
                    }
                    if (fresh != null) {
                        val fingerprint = PageCacheKeys.pageCacheKey(hero.sourceType, hero.scopeKey, hero.params)
                        val heroKey = WidgetPageCache.pageKeyPrefix(pageId) + WidgetPageCache.HERO_KEY_PART
                        cache.saveEnvelope(heroKey, WidgetPageCacheEnvelope(fingerprint, fresh, null, 4), Instant.now())
                    }
                    lock.withLock {
                        if (fresh != null) heroItems = fresh
                        heroRefreshing = false
                        sendPage()
                    }
                }
            }
        }
        states.collect { state ->
            lock.withLock {
                rows = state
                sendPage()
            }
        }
    }
}
