/*
 * One suspend-lambda class serves three variants, all sharing a two-step label machine. Variant 0
 * runs a GoBlock inside coroutineScope. Variant 1 runs TargetActionLambda through
 * SessionRunner.run. Any other variant calls MediaSourceQuery.query with four callbacks, each
 * built over the same target. In every case label becomes 1 before the call, and
 * COROUTINE_SUSPENDED is passed up if the call suspends. On resume the code only rethrows a
 * failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TaskActionLambda(
    val session: ProgressHolder,
    val target: Continuation2,
    continuation: Continuation<*>,
    val variant: Int
) : SuspendLambdaTask(2, continuation), (Any?, Any?) -> Any? {

    /**
     * The label is 0 before the first run and 1 after the one suspending call; any other value is
     * rejected.
     */
    var label = 0
    /**
     * Copies session and target into a new instance. Variants 0 and 1 are kept, and any other
     * value becomes 2; for example, variant 5 is created as 2.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (variant) {
            0 -> TaskActionLambda(session, target, continuation, 0)
            1 -> TaskActionLambda(session, target, continuation, 1)
            else -> TaskActionLambda(session, target, continuation, 2)
        }
    }

    /**
     * All branches do the same thing: build a fresh copy and start it with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskActionLambda).invokeSuspend(Unit)
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskActionLambda).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskActionLambda).invokeSuspend(Unit)
        }
    }

    /**
     * The parameter is the resume result and shadows the target field, so the field is read
     * through this.target into h2 first.
     */
    override fun invokeSuspend(target: Any?): Any? {
        val g = this.session
        val h2 = this.target
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ConverterUtils.throwOnFailure(target)
                        label = 1
                        val block = GoBlock(g, h2, null, 9)
                        // coroutineScope returns only after the block and every child it launches
                        // have finished.
                        val n: Any? = (suspend { coroutineScope(block) }).startCoroutineUninterceptedOrReturn(this)
                        if (n == suspended) return suspended
                    }
                    1 -> {
                        ConverterUtils.throwOnFailure(target)
                    }
                    else -> {
                        // The label can only be 0 or 1 here; anything else means a resume arrived
                        // before invoke.
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ConverterUtils.throwOnFailure(target)
                        label = 1
                        // TargetActionLambda is built over the same target, with variant index 2.
                        val n: Any? = SessionRunner.run(g, TargetActionLambda(h2, null, 2), this)
                        if (n == suspended) return suspended
                    }
                    1 -> {
                        ConverterUtils.throwOnFailure(target)
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val a = Unit
                when (label) {
                    0 -> {
                        ConverterUtils.throwOnFailure(target)
                        label = 1
                        // The four callbacks below all wrap h2 and differ only in their class and
                        // the index passed to them.
                        val callback = TargetCallback(h2, 0)
                        val n2 = CancelHandler(h2, 0)
                        val n4 = CancelHandler(h2, 1)
                        val ji = LambdaDispatcher2(h2, 5)
                        val n: Any? = MediaSourceQuery.query(
                            g,
                            callback,
                            n2,
                            n4,
                            ji,
                            this
                        )
                        if (n == suspended) return suspended
                    }
                    1 -> {
                        ConverterUtils.throwOnFailure(target)
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
        }
    }
}
