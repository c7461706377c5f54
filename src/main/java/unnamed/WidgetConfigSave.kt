package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Saves the page config that [WidgetConfigViewModel.updateConfig] has already shown (its
 * WidgetConfigSaveLambda). A failed save puts the previous config back and shows the error, as
 * the page editor's other save does.
 */
internal suspend fun saveWidgetPageConfig(
    viewModel: WidgetConfigViewModel,
    widgetId: String,
    config: WidgetPageConfig,
    previousConfig: WidgetPageConfig,
) {
    runCatching { viewModel.repository.saveConfig(widgetId, config) }
        .onFailure { error ->
            if (error is CancellationException) throw error
            viewModel._state.update {
                // 2043 keeps every field but config; 1019 also takes the new message.
                HomePageEditorUiState.copy(
                    it, false, null, previousConfig, null, null, null, false, null, null, false,
                    error.message ?: "配置保存失败", 1019,
                )
            }
        }
}
