/*
 * Handles an error by launching a coroutine in the given scope that shows a snackbar through
 * ErrorSnackbarTask. It returns Unit at once without waiting for the snackbar.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.SnackbarHostState

@Suppress("UNCHECKED_CAST")
internal class SnackbarErrorHandler(private val scope: CoroutineScope, private val state: SnackbarHostState, private val resources: Resources, private val mode: Int) : UnaryAction {
    override fun invoke(value: Any?): Any? {
        // A null or non-Throwable value makes this cast throw before anything is launched.
        val throwable = value as Throwable
        scope.launch { when (mode) {
            // Modes map to task tags as 0 to 3, 1 to 4, 2 to 2, 3 to 1, and any other mode to 0.
            0 -> ErrorSnackbarTask(state, resources, throwable, 3).run()
            1 -> ErrorSnackbarTask(state, resources, throwable, 4).run()
            2 -> ErrorSnackbarTask(state, resources, throwable, 2).run()
            3 -> ErrorSnackbarTask(state, resources, throwable, 1).run()
            else -> ErrorSnackbarTask(state, resources, throwable, 0).run()
        } }
        return Unit
    }
}
