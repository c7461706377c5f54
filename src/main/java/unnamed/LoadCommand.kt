package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model of the app icon setting (graph case 2): the icons AppIconVariants offers, the one
 * the launcher shows now (read from [store]), and the switch to another one, run through
 * [queue]. The page marks the state switching before it starts [switchTo], so a second tap
 * waits for the first switch.
 */
class LoadCommand(@JvmField val store: EntryStore, @JvmField val queue: CommandQueue) : ViewModel() {
    @JvmField
    val mutableState = MutableStateFlow(
        @Suppress("UNCHECKED_CAST")
        AppIconUiState(AppIconVariants.variants as List<AppIconOption>, store.currentVariant())
    )

    @JvmField
    val uiState: StateFlow<AppIconUiState> = mutableState.asStateFlow()

    private val mutableEvents = MutableStateFlow<AppAppearanceEvent?>(null)

    @JvmField
    val events: StateFlow<AppAppearanceEvent?> = mutableEvents.asStateFlow()

    /**
     * Enables icon [id]'s launcher alias and disables the others, then publishes the icon the
     * launcher shows afterwards and ends the switching state (also when the switch fails).
     */
    suspend fun switchTo(id: String) {
        try {
            queue.run { store.enable(id) }
            val option = mutableState.value.options.firstOrNull { it.id == id }
            if (option != null) {
                mutableEvents.value = AppAppearanceEvent(option)
            }
        } finally {
            val current = store.currentVariant()
            mutableState.update { it.copy(selectedId = current, isSwitching = false) }
        }
    }

    /** Clears the event once the page has shown it. */
    fun consumeEvent() {
        mutableEvents.value = null
    }
}
