/*
 * Runs one of seven suspend tasks chosen by caseIndex, casting arg1 and arg2 to that task's types.
 * The tasks are: snapping a drag state to an anchor after collecting anchor changes, showing a
 * floating action mode until a result arrives, publishing a request until it is answered, running
 * a block with a connection, reading an Emby server's public info, saving an item list, and saving
 * a usage snapshot. The casts hold only if the creator pairs caseIndex with matching arguments.
 * Cases 3 and 4 return a value; the others return Unit.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import com.lantatro.streama.core.source.SourceUsageSnapshot
import com.lantatro.streama.feature.emby.data.dto.EmbyPublicSystemInfoDto
import java.util.ArrayList
import kotlin.coroutines.Continuation

class SuspendDispatchLambda(
    val arg1: Any?,
    val arg2: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val caseIndex: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val state = arg1 as AnchoredDragState
                // The snap below runs only after this collection returns.
                RestartableCollector.collect(
                    AnchorsReader(state, 2),
                    AnchorsUpdateTask(arg2 as AnchorChangeHandler, state, null, 3)
                )
                // Snap to the closest anchor once the offset is within half a pixel of it.
                val anchors = state.anchors()
                val offsetState = state.offsetState
                val closest = anchors.closestAnchor(offsetState.floatValue())
                if (closest != null) {
                    val position = state.anchors().positionOf(closest)
                    // Example: an offset of 99.7 with the closest anchor at 100 gives 0.3, under
                    // 0.5, so the value becomes that anchor; at 99.4 the gap is 0.6 and nothing
                    // changes.
                    if (Math.abs(offsetState.floatValue() - position) < 0.5F) {
                        state.currentValueState.setValue(closest)
                        state.applyValue(closest)
                    }
                }
                Unit
            }
            1 -> {
                val toolbar = arg1 as ActionModeToolbar
                val session = toolbar.session
                val view = toolbar.view
                val result = ActionModeResult()
                val request = arg2 as ToolbarRequest
                // result is handed to the callbacks, and its channel is what this case waits on
                // below.
                var callbacks = ActionModeCallbacks(
                    result,
                    ToolbarAction(toolbar, request, 0),
                    ToolbarAction(toolbar, request, 1),
                    view
                )
                val transform = toolbar.callbackTransform
                // A transform may replace the callbacks; if it returns null, the originals stay.
                if (transform != null) {
                    val transformed = transform.invoke(callbacks) as ActionModeCallbacks?
                    if (transformed != null) {
                        callbacks = transformed
                    }
                }
                // The action mode must be started on the view's own looper.
                if (Looper.myLooper() !== view.handler?.looper) {
                    // The starter runnable is created once and reused, and any start still pending
                    // is withdrawn in the finally block.
                    var starter = toolbar.pendingStart
                    if (starter == null) {
                        starter = StartActionModeRunnable(toolbar, callbacks, result, 0)
                        toolbar.pendingStart = starter
                    }
                    view.post(starter)
                } else {
                    // If the view does not start a mode, the case returns here without waiting and
                    // before the cleanup below.
                    val mode = view.startActionMode(FloatingCallback(callbacks), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    toolbar.actionMode = mode
                }
                try {
                    // Cancellation while waiting also passes through the finally block, so the
                    // session is reset and the mode is finished either way.
                    result.channel.receive()
                } finally {
                    session.reset()
                    // Finishing follows the same looper rule as starting: off the view's looper a
                    // reused OwnerRunnable is posted, and on it the mode is finished directly.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        var finisher = toolbar.pendingFinish
                        if (finisher == null) {
                            finisher = OwnerRunnable(toolbar, 5)
                            toolbar.pendingFinish = finisher
                        }
                        view.post(finisher)
                    } else {
                        toolbar.actionMode?.finish()
                    }
                    // Withdrawing a posted start that has not run yet keeps it from showing a mode
                    // after cleanup.
                    toolbar.pendingStart?.let { view.removeCallbacks(it) }
                    toolbar.actionMode = null
                }
                Unit
            }
            2 -> {
                val request = arg2 as PendingRequest
                val current = (arg1 as RequestHost).currentRequest
                // The request stays published until its channel yields a value.
                try {
                    // currentRequest goes back to null even if the wait is cancelled, so no
                    // answered or abandoned request stays published.
                    current.setValue(request)
                    request.channel.receive()
                } finally {
                    current.setValue(null)
                }
                Unit
            }
            3 -> {
                val runner = arg1 as ConnectionRunner
                val block = arg2 as Function1<*, *>
                // This case returns whatever runWithConnection returns for a ConnectionTask
                // wrapping the block.
                runner.runWithConnection(false, ConnectionTask(runner, null, block, 0))
            }
            4 -> {
                val validator = arg1 as EmbyServerValidator
                val dto = validator.client.api.getPublicInfo(arg2 as String, null, null).fetch() as EmbyPublicSystemInfoDto
                // A missing product name counts as empty, so the check below works on null.
                val productName = dto.productName ?: ""
                // Jellyfin servers answer the same endpoint but are not accepted here.
                if (productName.contains("jellyfin", ignoreCase = true)) {
                    throw UnsupportedServerException(validator.address, dto.productName)
                }
                // id, serverName and version each go through requireField with their public_info
                // field name; productName may be empty.
                ServerPublicInfo(
                    EmbyServerValidator.requireField(validator, dto.id, "public_info.id"),
                    EmbyServerValidator.requireField(validator, dto.serverName, "public_info.server_name"),
                    EmbyServerValidator.requireField(validator, dto.version, "public_info.version"),
                    productName
                )
            }
            5 -> {
                ItemListStore.saveItems(arg1 as ItemListStore, arg2 as ArrayList<*>)
                Unit
            }
            else -> {
                (arg1 as SourceUsageRecorder).store.save(arg2 as SourceUsageSnapshot)
                Unit
            }
        }
    }
}
