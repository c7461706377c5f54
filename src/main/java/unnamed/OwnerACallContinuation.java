/*
 * Suspension frame for ScopedTaskRunner.runScoped. On resumption it stores the result, sets
 * label's top bit to mark re-entry, and calls runScoped again with false and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerACallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScopedTaskRunner owner;

    public OwnerACallContinuation(ScopedTaskRunner scopedTaskRunner, Continuation continuation) {
        super(continuation);
        this.owner = scopedTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runScoped(false, this);
    }
}
