/*
 * Continuation for DanmakuRepository.searchWithFallback; resuming it stores the result and calls
 * searchWithFallback again with this object, alongside public block, collector and handle fields.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class SuspendStateMachine3 extends ContinuationImpl {
    public Function1 block;
    public Function2 collector;
    public StepCandidate handle;
    public Object result;
    /**
     * OR-ing the sign bit on resume turns, for example, label 2 into 0x80000002.
     */
    public int label;
    public final DanmakuRepository coroutine;

    public SuspendStateMachine3(DanmakuRepository repository, Continuation continuation) {
        super(continuation);
        this.coroutine = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the call as resumed and re-enter the suspending function.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.searchWithFallback(null, null, this);
    }
}
