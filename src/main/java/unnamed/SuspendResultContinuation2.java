/*
 * Coroutine continuation for StreamaSupport.fetchWithTimeout: on resume it stores the result, sets
 * label's sign bit, and calls fetchWithTimeout again with itself and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamaSupport.fetchWithTimeout(null, null, null, this);
    }
}
