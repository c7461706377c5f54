/*
 * Runs one of several click behaviours picked by the integer `kind`, casting `receiver` to the
 * view model that kind expects, so a mismatched pair fails with a ClassCastException. Several
 * branches check state first and return without effect. Edits to the widget screen's state retry
 * compareAndSet until no concurrent write got in between. Slow work is launched in the view
 * model's scope after the state has changed, so the UI reacts before the work finishes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DispatchingAction(
  private val kind: Int,
  private val receiver: Any,
) : ClickAction {
  override fun invoke() {
    when (kind) {
      0 -> (receiver as StreamViewModel).refresh()
      1 -> {
        val viewModel = receiver as AddonsViewModel
        val stateRef = viewModel.mutableState
        // Nothing happens without a pending job. Setting LoadingState before launching makes a
        // second click return at the check above while resolving runs.
        val job = viewModel.pendingJob ?: return
        if (stateRef.value is LoadingState) return
        stateRef.value = LoadingState
        viewModel.viewModelScope.launch { viewModel.resolveAddon(job) }
      }
      2 -> {
        val viewModel = receiver as AccountViewModel
        // The three token keys are wiped and the state becomes AuthIdle synchronously, before the
        // logout coroutine starts.
        viewModel.repository.tokenStore.storage.clear(
          listOf("trakt.access_token", "trakt.refresh_token", "trakt.expires_at"),
        )
        viewModel.mutableState.value = AuthIdle
        viewModel.viewModelScope.launch { viewModel.logout() }
      }
      3 -> {
        val viewModel = receiver as HomeWidgetViewModel
        val id = viewModel.selectedId.value ?: return
        // Reloads only when the selected id still equals `lastId`. The page comes from the
        // selection being edited if there is one, otherwise the view model's current page config.
        if (viewModel.lastId != id) return
        val update = viewModel.uiState
        val state = update.value as WidgetConfigState
        val page = state.editState.selection?.pageConfig ?: viewModel.pageConfig.value
        viewModel.loadPage(page, RefreshReason.ManualRefresh)
      }
      4 -> {
        val viewModel = receiver as HomeWidgetViewModel
        val update = viewModel.uiState
        // While editing, this click closes the dialog instead of loading the widget.
        if ((update.value as WidgetConfigState).isEditing) {
          viewModel.clearDialog()
          return
        }
        val id = viewModel.selectedId.value ?: return
        viewModel.viewModelScope.launch { viewModel.loadWidget(id) }
      }
      5 -> {
        val viewModel = receiver as HomeWidgetViewModel
        val update = viewModel.uiState
        val id = viewModel.selectedId.value ?: return
        val state = update.value as WidgetConfigState
        val editState = state.editState.selection ?: return
        // An unchanged selection (pageConfig equal to its id) just leaves edit mode with a fresh
        // WidgetPageState. Otherwise a save starts unless one is already running.
        if (editState.pageConfig == editState.id) {
          do {
            val s = update.value as WidgetConfigState
          } while (!update.compareAndSet(s, s.copy(isEditing = false, editState = WidgetPageState())))
        } else if (!(update.value as WidgetConfigState).editState.saving) {
          do {
            val s = update.value as WidgetConfigState
            val pageState = s.editState
            val newEditState = if (pageState.selection != null) {
              pageState.copy(saving = true, error = null)
            } else {
              pageState
            }
          } while (!update.compareAndSet(s, s.copy(editState = newEditState)))
          // Saving is marked and any error cleared before launch. The selection captured above is
          // passed in, not re-read.
          viewModel.viewModelScope.launch { viewModel.refreshPage(id, editState) }
        }
      }
      6 -> {
        (receiver as HomeWidgetViewModel).clearDialog()
      }
      else -> {
        val viewModel = receiver as HomeWidgetViewModel
        val ua = viewModel.uiState
        // Drops the selection's pageConfig and clears the error. Without a selection the state is
        // written back unchanged.
        do {
          val s = ua.value as WidgetConfigState
          val editState = s.editState
          val newEditState = if (editState.selection != null) {
            editState.copy(selection = editState.selection!!.copy(pageConfig = null), error = null)
          } else {
            editState
          }
        } while (!ua.compareAndSet(s, s.copy(editState = newEditState)))
      }
    }
  }
}
