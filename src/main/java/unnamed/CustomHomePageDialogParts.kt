package unnamed

import androidx.compose.runtime.MutableState

/**
 * The custom home page dialog's mode (CustomHomePageDialog, the first commit's editingItem of the
 * home scope list): LoadingState2 creates a page, ErrorState3 edits one.
 */
interface SearchState2

/**
 * Edit mode: the custom page's [key] (its id) and its [currentName], the field's first text. The
 * delete button (ActionCallbacks kind 16) delivers the key as the selected [value].
 */
data class ErrorState3(@JvmField val key: String, @JvmField val currentName: String) : SearchState2, SelectedOption {
    override val value: Any?
        get() = key
}

/**
 * The dialog's confirm button (ActionRunner kind 10, moved): creating hands the trimmed name to
 * [onCreate], editing hands the page key and the trimmed name to [onRename]; then the dialog closes.
 */
class CustomHomePageConfirm(
    val mode: Any?,
    val onCreate: Any?,
    val onRename: Any?,
    val onDismiss: Any?,
    val nameState: Any?,
) : () -> Any?, ClickAction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
                val mode = mode as SearchState2
                val onCreate = onCreate as (String) -> Unit
                val onRename = onRename as (Any?, String) -> Unit
                val onDismiss = onDismiss as () -> Unit
                val currentName = nameState as MutableState<String>
                
                when (mode) {
                    is LoadingState2 -> {
                        onCreate(currentName.value.trim())
                    }
                    is ErrorState3 -> {
                        onRename(mode.key, currentName.value.trim())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // This runs after either result callback.
                onDismiss()
        return Unit
    }
}
