/*
 * Suspension frame for PointSampler.emitSample, keeping result and label across suspension. On
 * resume it calls emitSample again with null arguments and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PointSampler sampler;

    public SuspendContinuation22(PointSampler sampler, Continuation continuation) {
        super(continuation);
        this.sampler = sampler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the set sign bit tells emitSample this frame is
        // resuming from its stored label.
        this.label |= Integer.MIN_VALUE;
        return PointSampler.emitSample(this.sampler, null, null, this);
    }
}
