/*
 * Runs one of three coroutine bodies against a PlayerViewModel, picked by variant: 0 waits 8000 ms
 * and then syncs player updates once, 1 collects the controller's event flow with collectLatest,
 * and 2 polls every 250 ms, syncing and updating progress while the UI state is playing or
 * buffering. invoke builds a fresh instance through create and drives it by calling invokeSuspend.
 * The label field is the resume point of a small state machine: 0 means the body has not suspended
 * yet, and 1 means it is resuming after a suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PollingCoroutine(@JvmField val model: PlayerViewModel, completion: Continuation<*>?, @JvmField val variant: Int) : SuspendLambda(2, completion), BiInvokable {
    /**
     * 0 before the first suspension and 1 afterwards; any other value on resume is rejected with
     * an IllegalState report.
     */
    @JvmField var label: Int = 0
    /**
     * Returns a new instance with the same model and variant, so each start gets its own label and
     * never reuses a state machine that is already running.
     */
    override fun create(obj: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when(variant) {
            0 -> {
                return PollingCoroutine(this.model, completion, 0)
            }
            1 -> {
                return PollingCoroutine(this.model, completion, 1)
            }
            else -> {
                return PollingCoroutine(this.model, completion, 2)
            }
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw; the body always runs
     * on a freshly created instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        when(variant) {
            0 -> {
                return (create(scope, completion) as PollingCoroutine).invokeSuspend(Unit)
            }
            1 -> {
                return (create(scope, completion) as PollingCoroutine).invokeSuspend(Unit)
            }
            else -> {
                (create(scope, completion) as PollingCoroutine).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    // Each suspending call is started with this coroutine as its completion, so it resumes here with label 1.
    override fun invokeSuspend(obj: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val g: PlayerViewModel = this.model
        when(variant) {
            0 -> {
                // On resume, label 1 means the delay has finished; throwOnFailure rethrows a
                // failed result, such as a cancellation, before syncing.
                if (label != 0) {
                    if (label != 1) {
                        MultiFunctionAdapter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    ResultKt.throwOnFailure(obj);
				} else {
                    ResultKt.throwOnFailure(obj);
	   
				    // The label is set before the delay starts, so a later resume enters the
				    // label-1 path instead of starting a second delay.
				    this.label = 1
				    if ((suspend { delay(8000L) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
					    return suspended
                    }
                }
                 // Reached either right after a delay that did not suspend or on resumption, so
                 // the sync runs exactly once per run.
                 PlayerUpdates.sync(g);
			    return Unit
            }
            1 -> {
                var result: Any? = Unit
                if (label != 0) {
									if (label != 1) {
										MultiFunctionAdapter.throwIllegalState("call to 'resume' before 'invoke' with coroutine");
										result = null;
									} else {
										ResultKt.throwOnFailure(obj);
									}
								} else {
									ResultKt.throwOnFailure(obj);
									val events = g.controller.events;
									val action = LoadJob(g, null, 28);
									this.label = 1
									@Suppress("UNCHECKED_CAST")
									if ((suspend { events.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
										result = suspended;
									}
								}
                return result
            }
            else -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        MultiFunctionAdapter.throwIllegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    } else {
                        ResultKt.throwOnFailure(obj);
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = 1
                    if ((suspend { delay(250L) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended;
                    }
                }
                // Each pass reads the current PlayerUiState and acts only when it is playing or
                // buffering. When the delay completes without suspending, the loop repeats at
                // once. When it suspends, the method returns and the resume comes back here with
                // label 1, so the loop has no normal exit and ends only through a failure rethrown
                // on resume.
                do {
                    val value = g.state.value as PlayerUiState
                    if (value.isPlaying || value.isBuffering) {
                        PlayerUpdates.sync(g);
                        g.updateProgress();
                    }
                    this.label = 1;
                } while ((suspend { delay(250L) }).startCoroutineUninterceptedOrReturn(this) != suspended)
                return suspended;
            }
        }
    }
}
