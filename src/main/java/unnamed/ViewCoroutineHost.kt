/*
 * Acts as a coroutine scope for a view and its input handler. runScoped runs a session-switch
 * block built from the session, the shared pendingJob reference and a runner, and ends only by
 * throwing.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewCoroutineHost(
    val view: View,
    val windowInsets: TextInputHandler,
    val hostScope: CoroutineScope,
) : CoroutineScope {

    val pendingJob = AtomicReference<Any?>(null)

    /**
     * The context comes from hostScope, so cancelling hostScope cancels work started here.
     */
    override val coroutineContext: CoroutineContext get() = hostScope.coroutineContext

    suspend fun runScoped(session: ImeSession): Nothing {
        coroutineScope(
            SessionSwitchBlock(
                SessionStarter(session, this, 2),
                pendingJob,
                SessionRunner(this, null, 5),
                null,
                16,
            )
        )
    }
}
