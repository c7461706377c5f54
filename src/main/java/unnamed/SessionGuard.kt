/*
 * Holds a session in an atomic reference beside a mutex. runScoped runs the block inside
 * coroutineScope through a ScopedSessionTask built from the guard and the block.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class SessionGuard {
    @JvmField
    val sessionRef = AtomicReference<Any?>()
    @JvmField
    val mutex = Mutex()

    companion object {
        @JvmStatic
        suspend fun runScoped(guard: SessionGuard, block: Function1<Any?, Any?>): Any? {
            return coroutineScope(ScopedSessionTask(guard, block, null))
        }
    }
}
