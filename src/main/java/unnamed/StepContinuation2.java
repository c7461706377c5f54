/*
 * Holds the suspension state for StepOwner.runStep. invokeSuspend stores the resumed result, sets
 * label's sign bit and calls runStep again with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StepContinuation2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final StepOwner this$0;

    public StepContinuation2(StepOwner stepOwner, Continuation continuation2) {
        super(continuation2);
        this.this$0 = stepOwner;
    }

    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runStep((String) null, (String) null, this);
    }
}
