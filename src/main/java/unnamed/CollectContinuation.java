/*
 * Saves the progress of a suspended TransformFlow.collect call so it can pick up again. result and
 * label carry its state between suspensions, and invokeSuspend hands the resumed value back to
 * collect.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation extends ContinuationImpl {
    public final TransformFlow owner;
    public Object result;
    public int label;

    public CollectContinuation(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.owner = transformFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this object as a resumption of the paused call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
