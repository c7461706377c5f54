/*
 * Runs one saving step of DebouncedSaver as a coroutine body. Variant 0 saves at once and then
 * cancels the saver's scope; any other variant first waits delayMillis, then saves, and leaves the
 * scope running. label records the suspension point, so a resumed instance knows where to
 * continue.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class SaveTask(@JvmField val saver: DebouncedSaver, completion: Continuation<Unit>?, @JvmField val variant: Int) :
    SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {

    @JvmField var label: Int = 0

    /**
     * Builds a fresh task sharing the saver and variant. invoke runs that copy, so the receiving
     * instance only acts as a factory and its own label stays 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, fs: Continuation<*>?): Continuation<Unit> {
        val variant = this.variant
        val saver = this.saver
        return when (variant) {
            0 -> SaveTask(saver, fs as Continuation<Unit>?, 0)
            else -> SaveTask(saver, fs as Continuation<Unit>?, 1)
        }
    }

    override fun invoke(invoke: CoroutineScope?, fs: Continuation<Unit>?): Any? {
        val variant = this.variant
        val a: Unit = Unit
        return when (variant) {
            0 -> (this.create(invoke, fs) as SaveTask).invokeSuspend(a)
            else -> (this.create(invoke, fs) as SaveTask).invokeSuspend(a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var unit: Any? = Unit
        val ut: Any = COROUTINE_SUSPENDED
        val saver = this.saver
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed save is rethrown here, so the scope is cancelled only after save
                    // completes normally.
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    this.label = 1
                    if (saver.save(this) === ut) {
                        return ut
                    }
                }
                saver.scope.cancel()
                return unit
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means save suspended and has now resumed; only its failure, if
                        // any, remains to be handled.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o)
                            return unit
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // A delayMillis of zero or less makes delay return without suspending, so
                    // saving starts on the first call.
                    val delayMillis = saver.delayMillis
                    this.label = 1
                    // waits before saving; this task resumes once the delay has passed
                    if ((suspend { delay(delayMillis) }).startCoroutineUninterceptedOrReturn(this) === ut) {
                        return ut
                    }
                }
                // Label 2 is set before save so that its resumption lands in the branch above
                // instead of repeating the delay.
                this.label = 2
                if (saver.save(this) !== ut) {
                    return unit
                }
                unit = ut
                return unit
            }
        }
    }
}
