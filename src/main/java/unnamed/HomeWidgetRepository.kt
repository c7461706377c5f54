package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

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
            val rowItems = if (row.style == WidgetRowStyle.Component) items.asComponentItems() else items
            val subtitle = row.sectionSubtitle()
            return copy(
                id = row.id,
                title = row.title,
                items = rowItems,
                layout = row.sectionLayout(),
                subtitle = subtitle,
            )
        }
    }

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
        heroItems: List<MediaItem>,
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
            heroItems = heroItems,
            rows = rows,
            isLoading = isLoading,
            isRefreshing = isRefreshing,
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
                trigger,
                startedAt,
                repository.observeSourceStates(
                    sources = config.rows.mapNotNull { row ->
                        row.toHomeRowSource()?.let { row.id to it }
                    },
                    streamLinkRefresh = streamLinkRefresh,
                ),
            )
        }
    }

}
