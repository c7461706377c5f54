/*
 * Saves a widget page config while holding the view model's updateMutex, then shows the outcome in
 * the editor UI state. On success the config becomes the view model's pageConfig. On failure the
 * previous pageConfig is put back into state with an error message, and items are reloaded from
 * it. Because runCatching also catches cancellation, that case is rethrown.
 */
package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.saveWidgetConfig(
    viewModel: WidgetConfigViewModel2,
    widgetId: String,
    config: WidgetPageConfig,
) {
    val state = viewModel.mutableState
    val result =
        runCatching {
            viewModel.updateMutex.withLock {
                viewModel.repository.saveConfig(widgetId, config)
            }
        }
    result.fold(
        onSuccess = {
            viewModel.pageConfig = config
            state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, null, 1535) }
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            val restoredConfig = viewModel.pageConfig
            state.update {
                HomePageEditorUiState.copy(
                    it, false, null, restoredConfig, null, null, null, false, null, null, false,
                    error.message ?: "配置保存失败", 507,
                )
            }
            viewModel.reloadItems(restoredConfig)
        },
    )
}
