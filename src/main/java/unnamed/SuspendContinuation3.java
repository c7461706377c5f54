/*
 * Resumable frame for FloatSpringAnimator.animateFloat, keeping the resume result and the step
 * label between suspensions.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FloatSpringAnimator animator;

    public SuspendContinuation3(FloatSpringAnimator floatSpringAnimator, ContinuationImpl continuation) {
        super(continuation);
        this.animator = floatSpringAnimator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters animateFloat with this frame, so it continues from the recorded step instead
        // of starting a new animation.
        return this.animator.animateFloat(null, 0.0f, null, this);
    }
}
