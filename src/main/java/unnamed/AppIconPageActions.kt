package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app icon page's confirm action (StatefulAction kind 1): closes the dialog, and unless a
 * switch is running or [option] is already the launcher's icon, marks the state switching and
 * starts the switch (a second tap meanwhile starts nothing).
 */
class AppIconSwitchAction(
    private val viewModel: LoadCommand,
    private val option: AppIconOption,
    private val previewState: MutableState<AppIconOption?>,
) : () -> Unit {
    override fun invoke() {
        previewState.value = null
        val id = option.id
        val value = viewModel.mutableState.value
        if (!value.isSwitching && id != value.selectedId) {
            viewModel.mutableState.value = value.copy(isSwitching = true)
            viewModel.viewModelScope.launch { viewModel.switchTo(id) }
        }
    }
}

/**
 * The app icon page's effect on a switch's outcome (LoadJob kind 0), keyed on the event: the page
 * shows the new icon as current from the state, so the event is consumed once it arrived.
 */
class AppIconEventEffect(
    private val viewModel: LoadCommand,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.events.value != null) {
            viewModel.consumeEvent()
        }
    }
}
