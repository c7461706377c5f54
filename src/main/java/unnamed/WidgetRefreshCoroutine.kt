/*
 * Saves the edited widget selection for one page under the view model's mutex, then updates the UI
 * state to reflect the outcome. A failure stores the error message in the edit state, while a
 * success resets the edit state to a fresh WidgetPageState.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class WidgetRefreshCoroutine(
    private val viewModel: HomeWidgetViewModel,
    private val pageName: String,
    private val selection: WidgetSelection,
) {
    open suspend operator fun invoke(scope: CoroutineScope) {
        var saveError: Throwable? = null
        try {
            // Only the repository write holds the lock. The UI updates below run after it is
            // released.
            viewModel.mutex.withLock {
                viewModel.repository.saveConfig(pageName, selection.edited)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's scope still cancels. Other errors are
            // handled as a failed save.
            throw error
        } catch (error: Throwable) {
            saveError = error
        }
        // A failed save keeps the existing edit state but clears isSaving and shows the error
        // message, or a fixed fallback text when the message is null. The early return skips the
        // reset below.
        saveError?.let { error ->
            viewModel.uiState.update { state ->
                WidgetPageRuntimeState.copy(
                    state, false, false, true, null, null,
                    state.editState.copy(
                        isSaving = false,
                        statusText = error.message ?: "保存失败，请重试",
                    ), null, null, 219,
                )
            }
            return
        }
        viewModel.uiState.update { state ->
            WidgetSelection.create(selection.edited, state.editState.selection?.selectedRowId)
            WidgetPageRuntimeState.copy(state, false, false, false, null, null, WidgetPageState(), null, null, 219)
        }
    }
}
