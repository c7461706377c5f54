package unnamed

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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Runtime ViewModel for editable home canvas pages. */
class HomeWidgetViewModel(
  private val repository: HomeWidgetPageRepository,
  private val settings: HomeWidgetRepository,
  sourceRepository: CombinedStateFlow,
  pageSource: PageSource,
) : ViewModelBase() {
  private var loadJob: Job? = null
  private var actionJob: Job? = null
  var activePageId: String? = null

  private val uiState =
    MutableStateFlow(
      WidgetPageRuntimeState(
        isLoading = true,
        isRefreshing = false,
        isEditing = false,
        heroItems = emptyList(),
        sections = emptyList(),
        editState = WidgetPageState(),
        loadError = null,
        message = null,
      )
    )
  private val mutex = Mutex()
  private val selectedId = MutableStateFlow<String?>(null)

  /**
   * transformLatest drops the previous page's observation when the selection changes; nothing
   * emits while no page is selected.
   */
  private val pageFlow =
    selectedId.filterNotNull().transformLatest { id -> emitAll(repository.observePage(id)) }

  /**
   * Eager with a default config so pageConfig.value is always readable, as updateRow requires.
   */
  private val pageConfig: StateFlow<WidgetPageConfig> =
    pageFlow.map { it.config }.stateIn(viewModelScope, SharingStarted.Eagerly, WidgetPageConfig())

  private val sectionsFlow: StateFlow<List<Any>> =
    sourceRepository.observe().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  /**
   * Follows the selected page like pageFlow, starting from null.
   */
  private val errorFlow: StateFlow<String?> =
    selectedId
      .filterNotNull()
      .transformLatest { id -> emitAll(repository.observeErrors(id)) }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Pinned items come first, followed by the regular items.
   */
  private val homeState: StateFlow<List<Any>> =
    combine(pageSource.pinnedItems(), pageSource.items()) { pinned, items -> pinned + items }
      .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

  /**
   * Keeps upstream collection alive for 5 s after the last subscriber leaves, so brief gaps don't
   * restart it. Until then it shows the loading default.
   */
  val state: StateFlow<HomeWidgetUiState> =
    combine(
        pageConfig,
        sectionsFlow,
        uiState,
        errorFlow,
        homeState,
        ::buildWidgetPageState,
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
    // refresh starts only after load has completed.
    viewModelScope.launch {
      repository.load()
      refresh()
    }
  }

  fun resetState() = uiState.update { it.copy(isEditing = false, editState = WidgetPageState()) }

  fun loadPage(config: WidgetPageConfig, trigger: RefreshTrigger) {
    // No-op until a page is selected.
    val id = selectedId.value ?: return
    // Cancels any earlier save that is still running, so a newer config is not followed by a stale
    // one.
    actionJob?.cancel()
    actionJob = viewModelScope.launch { repository.savePage(id, config, trigger) }
  }

  /** Restarts the refresh job, cancelling any one still running. */
  fun refresh() {
    loadJob?.cancel()
    loadJob = viewModelScope.launch { repository.refresh() }
  }

  /**
   * Opens editing mode. A selection is built from the current page config if none exists. A rowId
   * no longer on the page becomes null, then transform is applied.
   */
  fun updateRow(rowId: String?, transform: (WidgetSelection) -> WidgetSelection) {
    uiState.update { current ->
      var row = current.editState
      if (row.selection == null) {
        // A new selection matches the saved config, so it starts clean.
        row = WidgetPageState(selection = WidgetSelection.createSelection(pageConfig.value, rowId), isDirty = false, message = null)
      }
      val selection = row.selection
      if (rowId != null && selection != null) {
        // Keep the requested row only if it is still part of the page.
        val checked = rowId.takeIf { id -> selection.config.rows.any { it.id == id } }
        row = row.copy(selection = selection.copy(selectedRow = checked), message = null)
      }
      val updated = row.selection
      if (updated != null) {
        row = row.copy(selection = transform(updated), message = null)
      }
      current.copy(isEditing = true, editState = row)
    }
  }

  fun applyEdit(transform: (WidgetSelection) -> WidgetSelection) {
    // Unlike loadPage, earlier updates keep running and are not cancelled.
    val id = selectedId.value ?: return
    viewModelScope.launch { repository.updatePage(id, transform) }
  }
}
