/*
 * Turns one callback value into a state write plus a background save, with the branch chosen by
 * the action code fixed at construction. Action 0 passes an Int on to SubtitleLanguageSelect.
 * Actions 1 to 4 store a String and launch a SettingUpdateTask with variants 2, 3, 1 and 0 in that
 * order. Any other code stores a Boolean and launches a ToggleUpdateTask.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher (@JvmField val viewModel: BackupViewModel, @JvmField val state: MutableState<Any?>, @JvmField val action: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Every branch returns Unit, so the dispatcher can stand in for any one-argument callback.
        val done = Unit
        when (action) {
            0 -> {
                // Moved to SubtitleLanguageSelect (the subtitle page's default language pick).
                SubtitleLanguageSelect(viewModel, state, 0).invoke(value as Int)
                return done
            }
            1 -> {
                // The cast throws ClassCastException if the caller passes a non-String for actions
                // 1 to 4.
                val str = value as String
                // State is written before the coroutine starts, so the UI shows the new value
                // without waiting for the save.
                state.value = str
                viewModel.viewModelScope.launch(
                    block = SettingUpdateTask(viewModel, str, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            2 -> {
                val str = value as String
                state.value = str
                viewModel.viewModelScope.launch(
                    block = SettingUpdateTask(viewModel, str, null, 3) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            3 -> {
                val str = value as String
                state.value = str
                viewModel.viewModelScope.launch(
                    block = SettingUpdateTask(viewModel, str, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            4 -> {
                val str = value as String
                state.value = str
                viewModel.viewModelScope.launch(
                    block = SettingUpdateTask(viewModel, str, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            else -> {
                // This branch covers every code outside 0 to 4, including negative ones.
                val enabled = value as Boolean
                state.value = enabled
                viewModel.viewModelScope.launch(
                    block = ToggleUpdateTask(viewModel, enabled, null) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
        }
    }
}
