/*
 * Keeps the state of PressGestureNode.releasePress across suspension: the last result and the
 * label. invokeSuspend stores the result, sets the label's sign bit and re-enters releasePress
 * with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final PressGestureNode owner;

    public OwnerContinuation2(PressGestureNode pressNode, Continuation completion) {
        super(completion);
        this.owner = pressNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.releasePress(this);
    }
}
