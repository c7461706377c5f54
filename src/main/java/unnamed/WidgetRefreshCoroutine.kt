package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class WidgetRefreshCoroutine(
    private val viewModel: HomeWidgetViewModel,
    private val pageName: String,
    private val selection: WidgetSelection,
) {
    open suspend operator fun invoke(scope: CoroutineScope) {
        // The save holds viewModel.updateMutex, so it never overlaps another section that holds
        // the same lock.
        var saveError: Throwable? = null
        try {
            viewModel.updateMutex.withLock {
                viewModel.repository.saveConfig(pageName, selection.pageConfig)
            }
        } catch (error: Throwable) {
            saveError = error
        }
        // On failure the editor stays open with saving cleared so the user can retry. A null
        // exception message falls back to a fixed prompt.
        saveError?.let { error ->
            viewModel.uiState.update { state ->
                state.copy(
                    isEditing = true,
                    editor = state.editor.copy(
                        isSaving = false,
                        errorMessage = error.message ?: "保存失败，请重试",
                    ),
                )
            }
            return
        }
        // The editor closes and resets to a fresh state only after a successful save.
        viewModel.uiState.update { state ->
            WidgetSelection.from(selection.pageConfig, state.editor.selection?.key)
            state.copy(
                isEditing = false,
                editor = WidgetEditorState(),
            )
        }
    }
}
