package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig

/**
 * The home canvas page's UI state (WidgetPageBuilder kind 2, moved here): the page's config,
 * the source catalog, the runtime state, the page's descriptor and the catalog with pinned
 * sources first.
 */
fun buildWidgetPageState(
    savedConfig: WidgetPageConfig,
    sources: List<Any?>,
    state: WidgetPageRuntimeState,
    page: WidgetPageDescriptor?,
    pinnedSources: List<Any?>,
): HomeWidgetUiState {
    // An in-progress edited selection overrides the passed config, so the hero and rows below
    // reflect unsaved edits.
    val editState = state.editState
    val config = editState.selection?.edited ?: savedConfig
    // With a repeated id, the later section replaces the value but keeps the first key's position.
    val sectionsById = LinkedHashMap<String, HomeMediaSection>()
    for (section in state.sections) {
        section as HomeMediaSection
        sectionsById[section.id] = section
    }
    // Only enabled rows are kept, in config order, and that order becomes the display order. A row
    // with no matching section id is dropped. A matching section is copied with the row's title and
    // its resolved visibility and title. When two enabled rows point at the same id, only the first
    // produces a section. For example, rows a, b, a give sections a, b.
    val sections = (config.rows as List<WidgetPageRowConfig>)
        .filter { it.enabled }
        .mapNotNull { row ->
            sectionsById[row.id]?.copy(
                title = row.title,
                horizontal = WidgetUiHelper.resolveVisible(row),
                layout = WidgetUiHelper.resolveTitle(row),
            )
        }
        .distinctBy { it.id }
    val selection = editState.selection
    // The unsaved-changes flag is true only when a selection exists and its edited config differs
    // from the original.
    return HomeWidgetUiState(
        state.isLoading,
        state.isRefreshing,
        state.isEditing,
        config.hero,
        state.heroItems,
        config.rows,
        sources,
        groupSourcesByLibrary(sources),
        page,
        pinnedSources,
        sections,
        selection,
        selection != null && selection.edited != selection.original,
        editState.isSaving,
        editState.statusText,
        state.loadError,
        state.message,
    )
}

/**
 * The catalog grouped by the library group each source is listed under, groups in first-seen
 * order (the grouping the page editor lists sources by).
 */
internal fun groupSourcesByLibrary(sources: List<Any?>): List<Pair<LibrarySource, List<CalendarSource>>> =
    sources.filterIsInstance<CalendarSource>().groupBy { it.source }.map { (group, members) -> group to members }

/** The catalog with its pinned sources first, each part in catalog order. */
internal fun <T> pinnedFirst(sources: List<T>): List<T> {
    val (pinned, others) = sources.partition { (it as? CalendarSource)?.pinned == true }
    return pinned + others
}
