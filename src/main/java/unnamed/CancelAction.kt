/*
 * Forwards a CancellationSignal cancel to its target: kind 0 cancels a coroutine Job, and any
 * other kind notifies a CancelTarget's observer.
 */
package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancelAction(val target: Any?, val kind: Int) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        when (kind) {
            0 -> (target as Job).cancel()
            else -> {
                // A null target is ignored; otherwise the observer hears onCancelling, then
                // onCancelled.
                val session = target as CancelTarget?
                if (session != null) {
                    session.observer?.onCancelling(CancelCause.SIGNAL)
                    session.observer?.onCancelled(CancelCause.SIGNAL)
                }
            }
        }
    }
}
