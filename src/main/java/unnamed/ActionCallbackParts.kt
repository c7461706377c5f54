package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

// The types ActionCallbacks' kinds read, named in no other file of the first commit. Their
// implementations and the screens that built these kinds are lost; each holds only the members
// the kinds call.

/** Kind 1's view model: runs its action in its own scope and hears when it is done. */
abstract class ActionViewModel : ViewModel() {
    /** Called with the context and value the click captured once the action has run. */
    abstract fun onActionDone(context: Context, value: String)

    /** Runs the action; [onDone] is called when it finishes. */
    abstract suspend fun runAction(onDone: () -> Unit)
}

/** Kind 2's log export: the engine whose log is exported and the server it played from. */
data class LogExportState(val playerEngine: EngineType, val serverName: String)

/** Kind 3's item, handed to the item callback with its [ItemAnchor]. */
interface ContentItem

/** Where kind 3's item was clicked (passed on unchanged). */
interface ItemAnchor

/** Kind 8's edited entry: the saved text goes with its id and type. */
interface EditTarget {
    val id: Any?
    val type: Any?
}

/** Kind 10's list view model; [store] removes an entry on its own executor. */
interface EntryListViewModel {
    val store: EntryListStore
}

/** The store behind kind 10's list. */
interface EntryListStore {
    /** Runs [block] on the store's executor. */
    fun execute(block: () -> Unit)

    fun remove(id: Any?)
}

/** An entry of kind 10's list. */
interface ListedEntry {
    val id: Any?
}

/** A bottom sheet that can be hidden (kind 11; MultiTaskCoroutine kinds 21 / 22). */
interface SheetController {
    /** Returns once the sheet is hidden. */
    suspend fun hide()
}

/** An option kind 16 delivers: its [value] goes to the selection callback. */
interface SelectedOption {
    val value: Any?
}
