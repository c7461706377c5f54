/*
 * Bundles several unrelated zero-argument callbacks into one class: variant selects the branch,
 * and first and second carry that branch's inputs, cast to the types it expects. Branches 0 to 4
 * return Unit, 5 returns a Boolean and 6 a Float. Any other variant returns whatever first returns
 * when given second.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class SwitchedAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val tracker = (first as ez).a
                val listener = second as dz
                // Removal and the emptiness check share one lock, so only the call that removes
                // the last entry triggers d().
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                Unit
            }
            1 -> {
                val workManager = first as gs8
                val id = second as UUID
                val operation = IdOperation(workManager, id, 8)
                workManager.c.t(RunnableAction(operation, 1))
                // Runs after the operation has been handed to c.t, with the same three fields as
                // branch 2.
                dg6.b(workManager.b, workManager.c, workManager.e)
                Unit
            }
            2 -> {
                val workManager = first as gs8
                val workDatabase: WorkDatabase = workManager.c
                val name = second as String
                val operation = NamedWorkAction(workDatabase, name, workManager, 1)
                workDatabase.t(RunnableAction(operation, 1))
                dg6.b(workManager.b, workDatabase, workManager.e)
                Unit
            }
            3 -> {
                x74.f().b(tr8.a, "NetworkRequestConstraintController unregister callback")
                (first as tv4).a.unregisterNetworkCallback(second as rv4)
                Unit
            }
            4 -> {
                val state = (first as w46).a
                // The item info and start offset are read, and k is copied into s, before k and
                // the other fields are reset below. second is invoked only after every reset and
                // launch.
                val itemInfo = state.d()
                val keyState = state.k
                val startOffset = if (itemInfo != null) qh3(itemInfo.b()) else null
                if (state.d()?.index != null) {
                    state.s.value = keyState.value
                    val offset = state.e()
                    state.b.launch(block = OffsetLaunchBlock(state, offset, null, 4))
                }
                state.m.value = c05(0L)
                keyState.value = null
                state.n.value = qh3(startOffset?.a ?: 0L)
                val scroller = state.f
                scroller.b.launch(block = ScrollerStopBlock(scroller, null, 1))
                state.o.value = null
                state.p.value = null
                (second as () -> Any?).invoke()
                Unit
            }
            5 -> first == (second as f56).k.value
            6 -> {
                val amount = ((first as MutableStateHolder).value as () -> Any?).invoke() as Number
                val millis = (second as MutableStateHolder).value as Number
                // Gives the amount per second: 300 over 1500 ms gives 300 / 1.5 = 200. Zero
                // milliseconds gives Infinity or NaN as a float rather than an exception.
                amount.toFloat() / (millis.toFloat() / 1000.0f)
            }
            else -> (first as zj).invoke(second as WorkDatabase)
        }
    }
}
