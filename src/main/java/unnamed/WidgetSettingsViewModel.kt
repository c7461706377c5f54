package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Holds the widget test state and the item list collected from the repository. */
class WidgetSettingsViewModel(
  private val repository: ScriptRepository,
  private val structureInfo: ViewStructureInfo,
) : ViewModelBase() {
  private val mutableState = MutableStateFlow(WidgetTestUiState())
  val state: StateFlow<WidgetTestUiState> = mutableState.asStateFlow()

  private val mutableItems = MutableStateFlow<List<MenuItem>>(emptyList())
  val items: StateFlow<List<MenuItem>> = mutableItems.asStateFlow()

  /**
   * Mirrors repository items for the lifetime of viewModelScope. The list stays empty until the
   * first emission.
   */
  init { viewModelScope.launch { repository.items.collect { mutableItems.value = it } } }

  private companion object
}
