package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher (@JvmField val viewModel: BackupViewModel, @JvmField val state: MutableState<Any?>, @JvmField val action: Int) : jj2 {

    override fun invoke(value: Any?): Any? {
        val done = Unit
        when (action) {
            0 -> {
                val selected = value as Int
                val current: SubtitleLanguageEditorState =
                    state.value as SubtitleLanguageEditorState
                val options = SubtitleLanguages.codes
                val maxIndex = SubtitleLanguages.maxIndex
                // The index must lie in [0, maxIndex]; anything else fails the requirement.
                if (!(selected >= 0 && selected <= maxIndex)) {
                    SharedActions.throwIllegalArgument("Failed requirement.")
                    return null
                }
                // A preset index starts with empty custom text. maxIndex selects custom entry, and
                // the current state is kept if already custom so its typed text survives.
                val updated: SubtitleLanguageEditorState = if (selected < maxIndex) {
                    SubtitleLanguageEditorState(selected, "")
                } else if (current.index != maxIndex) {
                    SubtitleLanguageEditorState(maxIndex, "")
                } else {
                    current
                }
                state.value = updated
                // No task is launched for custom entry; only a preset index maps to a language
                // code.
                if ((state.value as SubtitleLanguageEditorState).index == maxIndex) {
                    return done
                }
                val code = options[(state.value as SubtitleLanguageEditorState).index] as String
                ViewModelScopes.scopeOf(viewModel).launch(
                    block = ViewModelTask(viewModel, code, null, 13) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            1 -> {
                val str = value as String
                // State is written before the task launches, so the UI shows the new text at once.
                // The last argument selects which setting the task updates.
                state.value = str
                ViewModelScopes.scopeOf(viewModel).launch(
                    block = SettingUpdateTask(viewModel, str, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            2 -> {
                val str = value as String
                state.value = str
                ViewModelScopes.scopeOf(viewModel).launch(
                    block = SettingUpdateTask(viewModel, str, null, 3) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            3 -> {
                val str = value as String
                state.value = str
                ViewModelScopes.scopeOf(viewModel).launch(
                    block = SettingUpdateTask(viewModel, str, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            4 -> {
                val str = value as String
                state.value = str
                ViewModelScopes.scopeOf(viewModel).launch(
                    block = SettingUpdateTask(viewModel, str, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
            else -> {
                val enabled = value as Boolean
                state.value = enabled
                ViewModelScopes.scopeOf(viewModel).launch(
                    block = ToggleUpdateTask(viewModel, enabled, null) as suspend CoroutineScope.() -> Unit
                )
                return done
            }
        }
    }
}
