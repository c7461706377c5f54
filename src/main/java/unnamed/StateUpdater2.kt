/*
 * Loads a value with a suspending read and publishes it into one of the owner's state flows. Kind
 * 0 reads owner.settings into pinnedFlow, and any other kind reads owner.prefs into recentFlow.
 * The target flow is kept in a field across suspension. The label separates the first run from the
 * resume that delivers the read result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StateUpdater2(
    @JvmField val owner: ViewModelState,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0
    /**
     * Holds the target flow, saved before the read can suspend because locals don't survive a
     * resume. The state-1 branch reads it back.
     */
    @JvmField
    var stateFlow: MutableStateFlow<Any?>? = null

    override operator fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (kind) {
            0 -> (create(scope as CoroutineScope, continuation as Continuation<*>) as StateUpdater2).invokeSuspend(Unit)
            else -> (create(scope as CoroutineScope, continuation as Continuation<*>) as StateUpdater2).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> StateUpdater2(owner, completion, 0)
            else -> StateUpdater2(owner, completion, 1)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // On a resume this is already the read's result. On the first run it is replaced by the
        // value read returns directly.
        var value = result
        when (kind) {
            0 -> {
                val state = label
                val flow: MutableStateFlow<Any?>?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flow = stateFlow
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    flow = owner.pinnedFlow
                    val settings = owner.settings
                    stateFlow = flow
                    label = 1
                    // Passing this continuation lets read suspend and later resume invokeSuspend
                    // with its value as result.
                    val loaded = settings.read(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = loaded
                }
                // Both paths reach this line with flow taken from the same owner field and value
                // holding the loaded result. The flow therefore gets the same value whether or not
                // read suspended.
                flow!!.value = value
            }
            else -> {
                val state = label
                val flow2: MutableStateFlow<Any?>?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flow2 = stateFlow
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    flow2 = owner.recentFlow
                    val prefs = owner.prefs
                    stateFlow = flow2
                    label = 1
                    val loaded = prefs.read(this)
                    // Returning the marker here skips the publish, which then happens on the
                    // resume instead.
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = loaded
                }
                flow2!!.value = value
            }
        }
        return Unit
    }
}
