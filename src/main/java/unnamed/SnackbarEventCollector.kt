/*
 * Collects snackbar events. Messages are shown through the snackbar host. Action events open the
 * stream by its id and name and pass along a callback that shows any returned message as a
 * snackbar. emit waits for handle to return, so events are processed one at a time.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/** Shows message events as snackbars and hands action events to the player; [kind] picks the entry point. */
class SnackbarEventCollector(
    val snackbarState: SnackbarHostState,
    val context: Context,
    switchSource: Function2<*, *, *>,
    val kind: Int,
) : FlowCollector<SnackbarEvent> {

    suspend fun handle(event: SnackbarEvent): Any? = when (event) {
        is MessageSnackbarEvent -> {
            snackbarState.showSnackbar(event.message)
            Unit
        }
        is ActionSnackbarEvent -> {
            val showMessage: suspend (String) -> Unit = { message -> snackbarState.showSnackbar(message) }
            // Kind 0 routes to launchPlayer; any other value routes to openStream.
            if (kind == 0) {
                launchPlayer(context, event.streamId, event.streamName, showMessage)
            } else {
                openStream(context, event.streamId, event.streamName, showMessage)
            }
        }
    }

    override suspend fun emit(value: SnackbarEvent) {
        handle(value)
    }
}
