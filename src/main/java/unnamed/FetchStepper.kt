/*
 * Runs a suspendable step that calls load on the source's settingsState, cast to SettingsLoader,
 * and uses the integer label to tell a first run from a resume. invoke builds a fresh instance
 * through create and starts it with Unit. Both kind values take the same path. Each finishes with
 * Unit once load completes, whether at once or after resuming.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

class FetchStepper(
    @JvmField val source: BackupViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the load call and 1 after it. Any other value is handled as a resume
     * without a start.
     */
    @JvmField
    var label = 0

    override operator fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (kind) {
            0 -> (create(scope as CoroutineScope, continuation as Continuation<*>) as FetchStepper).invokeSuspend(Unit)
            else -> (create(scope as CoroutineScope, continuation as Continuation<*>) as FetchStepper).invokeSuspend(Unit)
        }
    }

    /**
     * Copies source into a new instance whose label is 0. Any kind other than 0 becomes 1, which
     * changes nothing because both branches match.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> FetchStepper(source, completion, 0)
            else -> FetchStepper(source, completion, 1)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val settings = source.settingsState
                    // The label is set before load is called. If load suspends and later resumes
                    // this continuation, the call then lands in the state-1 branch instead of
                    // loading again.
                    label = 1
                    // Any value load returns other than the suspension marker is discarded, so
                    // outcome stays Unit.
                    if ((settings as SettingsLoader).load(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val settings = source.settingsState
                    label = 1
                    if ((settings as SettingsLoader).load(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }
}
