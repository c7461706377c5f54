/*
 * Coroutine continuation for RealDebridService.saveServer: when resumed it records the result and
 * calls saveServer again with itself, passing null for the other three arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundSuspendContinuation2 extends ContinuationImpl {
    public final RealDebridService delegate;
    public Object result;
    public int label;

    public BoundSuspendContinuation2(RealDebridService realDebridService, Continuation continuation) {
        super(continuation);
        this.delegate = realDebridService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the usual Kotlin marker for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.saveServer(null, null, null, this);
    }
}
