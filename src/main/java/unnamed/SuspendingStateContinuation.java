/*
 * Continuation frame for DetailComposables.collectState: the resumed result is stored, label's top
 * bit is set, and collectState is entered again with null arguments and this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingStateContinuation extends ContinuationImpl {
    public Object owner;
    public Object result;
    public int label;

    public SuspendingStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return
                DetailComposables.collectState(null, null, null, null, this);
    }
}
