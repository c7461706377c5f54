/*
 * Holds the suspended state of ScrollableNode.settleOffset: the result delivered on resume, a
 * state label, and a RetryState slot.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
// ScrollableNode.settleOffset 挂起调用的续体类
public final class RetryContinuation2 extends ContinuationImpl {
    public RetryState state;
    public Object result;
    public int label;
    public final ScrollableNode owner;

    public RetryContinuation2(ScrollableNode owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result, sets the sign bit of label as the coroutine resume marker,
        // then re-enters settleOffset with itself and an offset of 0.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollableNode.settleOffset(this.owner, 0.0f, this);
    }
}
