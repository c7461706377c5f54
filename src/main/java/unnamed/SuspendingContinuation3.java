/*
 * Continuation frame for startTextInputSession. Resuming saves the result, sets the sign bit of
 * label and calls startTextInputSession again with null arguments and this frame. It then reports
 * suspension to its caller whatever that call returns.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        TextInputSessionKt.startTextInputSession(null, null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
