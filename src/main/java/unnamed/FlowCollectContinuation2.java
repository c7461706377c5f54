/*
 * Keeps the suspended state of a Flow's collect call. result and label survive between
 * suspensions, and invokeSuspend passes control back into collect with this object so the call
 * resumes where it stopped.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public final Flow owner;
    public Object result;
    public int label;

    public FlowCollectContinuation2(Flow collectableFlow, Continuation continuation) {
        super(continuation);
        this.owner = collectableFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this object as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
