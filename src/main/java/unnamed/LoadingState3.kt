package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * View model of graph case 1, over the subtitle translation preferences and a chat completion
 * client: the AI translate settings page's (AiTranslateParts). Its one other reader,
 * DispatchingLambda2 kind 18, is that page's test button (the test runs through [chatClient]).
 */
class LoadingState3(
    val preferencesRepository: PreferencesRepository,
    val chatClient: ChatCompletionClient,
) : ViewModel() {
    /** The stored translation settings; null until the store has been read. */
    val config: StateFlow<TranslateApiConfig?> =
        preferencesRepository.preferencesFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Saves the page's field edits (QueryFieldSetter submits here) once typing pauses. */
    val saver = DebouncedSaver { preferencesRepository.updatePreferences(it) }
}
