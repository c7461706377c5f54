/*
 * Continuation frame for TransformFlow.collect, holding the resumed result and the state-machine
 * label between suspensions.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformFlow flow;

    public CollectContinuation4(TransformFlow cv, Continuation fs) {
        super(fs);
        this.flow = cv;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed, so collect reuses this frame rather
        // than allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
