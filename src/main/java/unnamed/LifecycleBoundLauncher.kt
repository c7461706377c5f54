/*
 * Ties a suspend block to lifecycle events. The block starts on sourceState and is cancelled on
 * destroyState, with its Job kept in the shared holder. On ON_DESTROY the continuation is resumed
 * so the suspended caller can return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LifecycleBoundLauncher(private val sourceState: Lifecycle.Event, private val holder: Ref.ObjectRef<Job?>, private val scope: CoroutineScope, private val destroyState: Lifecycle.Event, private val continuation: CancellableContinuation<Unit>, private val mutex: Mutex, private val block: suspend CoroutineScope.() -> Unit) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == sourceState) {
            // withLock stops runs from overlapping: a relaunch waits until the previous block
            // releases the mutex.
            holder.element = scope.launch { mutex.withLock { block(this) } }
            return
        }else if(event == destroyState) {
            holder.element?.cancel()
            holder.element = null
        }
        // Also reached after the destroyState branch, so when destroyState is ON_DESTROY the job
        // is cancelled before the caller resumes.
        if(event == Lifecycle.Event.ON_DESTROY) continuation.resume(Unit)
    }
}
