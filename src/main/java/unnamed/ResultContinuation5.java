/*
 * Continuation for a suspended UiUtils2.animateFloat call. On resume it stores the result, sets
 * the sign bit of label so the callee sees a resumed frame, and re-enters animateFloat with null,
 * 0 and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public AnimationTarget target;

    public ResultContinuation5(CoroutineCompletion c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UiUtils2.animateFloat(null, 0.0f, this);
    }
}
