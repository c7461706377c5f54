/*
 * Holds the suspended state of a NodeBase.updateItemPlacementsError call. On resume, invokeSuspend
 * stores the result and calls that method again with this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DataLoadContinuation extends ContinuationImpl {
    public TimedEvent currentStep;
    public final NodeBase owner;
    public StepState pendingStep;
    public Object result;
    public int label;

    public DataLoadContinuation(NodeBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return NodeBase.updateItemPlacementsError(owner, null, this);
    }
}
