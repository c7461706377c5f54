package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.ScriptSourceEntity as MenuItem

/** Holds the widget test state and the item list collected from the repository. */
class WidgetSettingsViewModel(
  private val repository: ScriptRepository,
  private val structureInfo: ServerCredentialStore,
) : ViewModelBase() {
  private val mutableState = MutableStateFlow(WidgetTestUiState(null, 0x7f))
  val state: StateFlow<WidgetTestUiState> = mutableState.asStateFlow()

  private val mutableItems = MutableStateFlow<List<MenuItem>>(emptyList())
  val items: StateFlow<List<MenuItem>> = mutableItems.asStateFlow()

  /**
   * Mirrors repository items for the lifetime of viewModelScope. The list stays empty until the
   * first emission.
   */
  init { viewModelScope.launch { repository.observeAll().collect { mutableItems.value = it } } }

  private companion object
}
