/*
 * Continuation that re-enters FloatSpringAnimator.runInContext when a suspended call resumes,
 * carrying the resumed value and its label.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
public final class ResumeContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int label;
    public final FloatSpringAnimator owner;

    public ResumeContinuation(FloatSpringAnimator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this continuation passes itself back into
        // runInContext.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInContext(null, 0.0f, null, this);
    }
}
