/*
 * Bundles many small callbacks into one type. The constructor stores a target, a payload and a
 * kind, and invoke casts both to the types that kind expects and runs one branch. Several kinds
 * simply call target as a one-argument function with payload; others update view-model state and
 * launch a coroutine, or write a state holder. Kind 7, built by the secondary constructor, reads
 * frames until the reader stops and then shuts the connection down. A kind paired with arguments
 * of the wrong type fails with ClassCastException only when invoked.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import java.io.IOException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 按 kind 分发的一组回调。 */
internal class DispatchTask(private val target: Any, private val payload: Any, private val kind: Int) : () -> Unit {

    /**
     * The order is swapped here: the reader becomes target and the connection becomes payload.
     */
    constructor(connection: FrameConnection, reader: FrameReader) : this(reader, connection, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as IntStateHolder).setInt(0)
                val window = (payload as TooltipState).balloonWindow
                if (window != null) {
                    val balloon = window.balloon
                    val anchorView = window.anchorView
                    val placement = AnchorPlacement(anchorView)
                    // canShowAt is checked now, but the balloon is shown later from the anchor
                    // view's message queue.
                    if (balloon.canShowAt(anchorView)) {
                        anchorView.post { balloon.show(anchorView, placement) }
                    }
                }
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(payload)
            }
            2 -> {
                val viewModel = target as SourceViewModel
                val item = payload as SourceItem
                val state = viewModel.uiState
                // Choosing the key that is already selected is a no-op, with no state change and
                // no reload.
                if (state.value.selectedKey != item.key) {
                    state.update {
                        SourceState.copyWith(it, item.key, item.label, item.key, null, null, true, null, 113)
                    }
                    // The state is updated before load is launched, so the new selection is
                    // visible while the item loads.
                    viewModel.viewModelScope.launch { viewModel.load(item) }
                }
            }
            3 -> {
                (target as (Any?) -> Unit).invoke(payload)
            }
            4 -> {
                (payload as MutableStateHolder<Any?>).value = (target as OptionValue).value
            }
            5 -> {
                (target as (Any?) -> Unit).invoke(payload)
            }
            6 -> {
                (payload as MutableStateHolder<Any?>).value = target
            }
            7 -> {
                val connection = payload as FrameConnection
                val reader = target as FrameReader
                try {
                    // The first frame is read with the flag set to true and must succeed. A false
                    // result is thrown as an IOException and follows the same path as any other IO
                    // failure.
                    if (!reader.readFrame(true, this)) throw IOException("Required SETTINGS preface not received")
                    // The loop body is empty because readFrame does the work until it returns
                    // false.
                    while (reader.readFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    connection.shutdown(2, 2, e)
                    closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    connection.shutdown(3, 3, null)
                    closeQuietly(reader)
                    throw e
                }
                // Reached only when the frames ended without an error.
                connection.shutdown(1, 9, null)
                closeQuietly(reader)
            }
            8 -> {
                (target as (Any?) -> Unit).invoke(payload)
            }
            9 -> {
                (target as (Any?) -> Unit).invoke((payload as ListRow).item.id)
            }
            10 -> {
                (target as (Any?) -> Unit).invoke((payload as GridRow).item.id)
            }
            11 -> {
                (target as (Any?) -> Unit).invoke(payload)
            }
            12 -> {
                val viewModel = target as OfflineViewModel
                val entity = payload as OfflineMediaEntity
                viewModel.viewModelScope.launch { viewModel.process(entity) }
            }
            13 -> {
                val viewModel = target as HistoryViewModel
                val id = (payload as HistoryItem).id
                // Only the id is captured, so the delete does not hold on to the whole history
                // item.
                val deleteAction: suspend () -> Unit = { viewModel.delete(id) }
                viewModel.viewModelScope.launch { viewModel.runWithMessage(deleteAction, "已删除观看记录") }
            }
            14 -> {
                val viewModel = target as EntryViewModel
                val item = payload as EntryItem
                val state = viewModel.uiState
                val value = state.value
                // While pendingTitle is non-null, taps are ignored. Otherwise the title is stored
                // before open is launched.
                if (value.pendingTitle == null) {
                    val title = item.title
                    state.value = EntryState.copyWith(
                        value, false, false, null, null, null, null,
                        if (title.isBlank()) item.fallbackTitle else title, null, 63
                    )
                    viewModel.viewModelScope.launch { viewModel.open(item) }
                }
            }
            else -> {
                (target as (Any?) -> Unit).invoke(payload)
            }
        }
    }
}
