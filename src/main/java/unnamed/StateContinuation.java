/*
 * Coroutine state for FlingScrollController.awaitFlingTimeout: the five reference fields hold
 * values kept across suspension, result holds the resumed value, and invokeSuspend re-enters
 * awaitFlingTimeout with this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateContinuation extends ContinuationImpl {
    public FlingScrollController owner;
    public DragHolder second;
    public VelocityTracker third;
    public InputEventBus fourth;
    public DragHolder fifth;
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this re-entry as a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return FlingScrollController.awaitFlingTimeout(null, null, null, null, null, 0L, this);
    }
}
