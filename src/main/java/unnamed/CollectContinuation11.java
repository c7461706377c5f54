/*
 * Continuation that re-enters flow.collect with a null collector and itself on each resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation11 extends ContinuationImpl {
    public Object result;

    public int label;

    public final Flow flow;

    public CollectContinuation11(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Forces the sign bit on and keeps the low bits: label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
