/*
 * Forwards the client's snackbar messages, through collect, to a new SnackbarMessageCollector that
 * receives the host state, context, block and kind unchanged.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.SnackbarHostState

class SnackbarCollector(private val owner: ApiClient, private val snackbarState: SnackbarHostState, private val context: Context, private val block: suspend (CoroutineScope) -> Unit, private val kind: Int) {
    suspend fun collect() {
        owner.snackbarMessages.collect(SnackbarMessageCollector(snackbarState, context, block, kind))
    }
}
