/*
 * Builds the UI state of one editable home widget page by combining several StateFlows. The
 * selected page id drives the page config and the registry descriptor, a combined source flow
 * supplies sections, and a mutable runtime state holds loading flags, loaded hero and rows, and
 * edit state. On start it ensures a default page exists, selects a page and loads it. refresh and
 * loadPage each restart their own job, which streams pages from the widget repository into the
 * runtime state. updateRow changes only the in-memory selection, while applyEdit writes a
 * transformed config to the page repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor

/** Runtime ViewModel for editable home canvas pages. */
class HomeWidgetViewModel(
  internal val repository: HomeWidgetPageRepository,
  private val settings: HomeWidgetRepository,
  sourceRepository: CombinedStateFlow,
  pageSource: PageLoader,
) : ViewModel() {
  /**
   * Only refresh replaces this job, cancelling the old one first, so at most one refresh collects
   * at a time.
   */
  private var loadJob: Job? = null
  /**
   * Kept apart from loadJob, so a loadPage call and a refresh cancel only their own kind of job.
   */
  private var actionJob: Job? = null
  /**
   * Read once, in init, after ensureDefaultPage returns. A value set later does not change the
   * selected page.
   */
  var activePageId: String? = null

  /**
   * Starts with the first flag (the one collectPage fills from page.isLoading) set and everything
   * else empty.
   */
  internal val uiState =
    MutableStateFlow(
      WidgetPageRuntimeState(
        true,
        false,
        false,
        emptyList<Any?>(),
        emptyList<Any?>(),
        WidgetPageState(),
        null,
        null,
      )
    )
  internal val mutex = Mutex()
  /**
   * Null until init picks a page. The flows below filter out null, so nothing is observed before
   * then.
   */
  private val selectedId = MutableStateFlow<String?>(null)

  /**
   * transformLatest drops the previous page's config flow when the id changes, so only the
   * selected page's config is emitted.
   */
  private val pageFlow =
    selectedId.filterNotNull().transformLatest { id -> emitAll(repository.observePageConfig(id)) }

  /**
   * Eager start gives refresh and the edit methods a current pageConfig.value even when nothing
   * collects state.
   */
  private val pageConfig: StateFlow<WidgetPageConfig> =
    pageFlow.stateIn(viewModelScope, SharingStarted.Eagerly, WidgetPageConfig())

  private val sectionsFlow: StateFlow<List<Any>> =
    (sourceRepository.combineState() as kotlinx.coroutines.flow.Flow<List<Any>>).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  /**
   * The selected page's descriptor from the registry. It is null while no id is set or when no
   * registered page has that id.
   */
  private val errorFlow: StateFlow<WidgetPageDescriptor?> =
    selectedId
      .filterNotNull()
      .transformLatest { id -> emitAll(repository.observePageRegistry().map { pages -> pages.firstOrNull { it.id == id } }) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  private val homeState: StateFlow<List<Any>> =
    sectionsFlow.map { sources -> pinnedFirst(sources) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  /**
   * WhileSubscribed(5_000) keeps the combination alive for five seconds after the last collector
   * leaves. The placeholder below is shown until the first combined value.
   */
  val state: StateFlow<HomeWidgetUiState> =
    combine(
        pageConfig,
        sectionsFlow,
        uiState,
        errorFlow,
        homeState,
        WidgetPageBuilder(null, 2) as suspend (WidgetPageConfig, List<Any>, WidgetPageRuntimeState, WidgetPageDescriptor?, List<Any>) -> HomeWidgetUiState,
      )
      .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        HomeWidgetUiState(
          true,
          false,
          false,
          CustomHomeHeroConfig(),
          emptyList(),
          emptyList(),
          emptyList(),
          emptyList(),
          null,
          emptyList(),
          emptyList(),
          null,
          false,
          false,
          null,
          null,
          null,
        ),
      )

  init {
    viewModelScope.launch {
      repository.ensureDefaultPage()
      // Order matters: the default page must exist before the registry's first entry is read, and
      // the id must be set before refresh, which does nothing without one.
      selectedId.value = activePageId ?: repository.observePageRegistry().first().firstOrNull()?.id
      refresh()
    }
  }

  fun resetState() = uiState.update { WidgetPageRuntimeState.copy(it, false, false, false, null, null, WidgetPageState(), null, null, 219) }

  fun loadPage(config: WidgetPageConfig, trigger: RefreshTrigger) {
    // Returns silently when no page is selected yet.
    val id = selectedId.value ?: return
    // Cancels only the previous loadPage job. A running refresh keeps collecting.
    actionJob?.cancel()
    actionJob = viewModelScope.launch { collectPage(id, config, trigger) }
  }

  /** Restarts the refresh job, cancelling any one still running. */
  fun refresh() {
    loadJob?.cancel()
    // The cancel comes before this check, so refresh with no page selected still stops a running
    // refresh.
    val id = selectedId.value ?: return
    // Uses pageConfig.value, which is the default WidgetPageConfig() until the selected page's
    // config has been emitted.
    loadJob = viewModelScope.launch { collectPage(id, pageConfig.value, RefreshTrigger.ManualRefresh) }
  }

  fun updateRow(rowId: String?, transform: (WidgetSelection) -> WidgetSelection) {
    uiState.update { current ->
      var row = current.editState
      // With no selection yet, one is built from the current page config and the requested row.
      if (row.selection == null) {
        row = WidgetPageState(WidgetSelection.create(pageConfig.value, rowId), false, null)
      }
      val selection = row.selection
      if (rowId != null && selection != null) {
        // Keep the requested row only if it is still part of the page.
        val checked = rowId.takeIf { id -> selection.edited.rows.any { it.id == id } }
        // Example: rowId "b" on a page whose edited rows are "a" and "c" gives selectedRowId null.
        // The status text is cleared either way.
        row = row.copy(selection = selection.copy(selectedRowId = checked), statusText = null)
      }
      val updated = row.selection
      if (updated != null) {
        // The transform runs after the row check, so it sees the verified selectedRowId.
        row = row.copy(selection = transform(updated), statusText = null)
      }
      WidgetPageRuntimeState.copy(current, false, false, true, null, null, row, null, null, 219)
    }
  }

  fun applyEdit(transform: (WidgetSelection) -> WidgetSelection) {
    val id = selectedId.value ?: return
    viewModelScope.launch {
      // Without an edit in progress, the edit starts from the current config. Only the edited
      // config is persisted; uiState is not touched here.
      val selection = uiState.value.editState.selection ?: WidgetSelection.create(pageConfig.value, null)
      repository.updatePageConfig(id, transform(selection).edited)
    }
  }

  /**
   * Loads the page's hero and rows for [config] through the home widget repository (cached rows
   * first, then the ones [trigger] refreshes) into the runtime state. A failed load keeps what is
   * shown and reports the error's message.
   */
  private suspend fun collectPage(id: String, config: WidgetPageConfig, trigger: RefreshTrigger) {
    try {
      // collect suspends until the page flow completes or the job is cancelled.
      settings.observePage(id, config, trigger).collect { page ->
        uiState.update {
          WidgetPageRuntimeState.copy(it, page.isLoading, page.isRefreshing, false, page.heroItems, page.sections, null, null, null, 164)
        }
      }
    } catch (error: kotlinx.coroutines.CancellationException) {
      // Rethrown so that cancelling loadJob or actionJob ends the coroutine instead of being
      // reported as a load failure.
      throw error
    } catch (error: Throwable) {
      uiState.update {
        // A null error message falls back to a fixed text.
        WidgetPageRuntimeState.copy(it, false, false, false, null, null, null, error.message ?: "加载失败", null, 188)
      }
    }
  }
}
