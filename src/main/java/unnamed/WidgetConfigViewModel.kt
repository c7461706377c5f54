/*
 * Holds the state of the widget page editor. updateConfig applies a transform to the current
 * config and publishes the result into the state at once. It then saves in the background through
 * saveWidgetPageConfig, passing both the new and the previous config. widgetId must be set first;
 * while it is blank, edits are ignored.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for widget configuration
 */
class WidgetConfigViewModel(
    val repository: HomeWidgetPageRepository,
    val appSettings: HomeContentRepository,
    val updater: CombinedStateFlow,
) : ViewModel() {
    val dispatcher = Dispatchers.Default

    val _state = MutableStateFlow(HomePageEditorUiState())
    val state: StateFlow<HomePageEditorUiState> = _state.asStateFlow()

    var widgetId: String = ""
    var refreshJob: Job? = null

    /**
     * Update configuration
     */
    fun updateConfig(updatedConfig: (WidgetPageConfig) -> WidgetPageConfig) {
        // An empty or whitespace id returns early. The id is copied into a local, so the launched
        // save uses the id current at this call.
        val widgetId = widgetId.takeIf { !it.isBlank() } ?: return
        val currentConfig = _state.value.config
        val newConfig = updatedConfig(currentConfig)
        // A transform that yields an equal config skips both the state update and the save.
        if (newConfig == currentConfig) return
        // The state changes before the save starts, so observers see the new config without
        // waiting for storage.
        _state.update { HomePageEditorUiState.copy(it, false, null, newConfig, null, null, null, false, null, null, false, null, 2043) }
        viewModelScope.launch(
            block = { saveWidgetPageConfig(this@WidgetConfigViewModel, widgetId, newConfig, currentConfig) }
        )
    }
}
