/*
 * Coroutine continuation frame that keeps fields across suspension; on resume it records the
 * result, sets the sign bit of labelBits to mark re-entry, and calls animateFloatTo again with
 * itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ImageLoadContinuation extends ContinuationImpl {
    public float threshold;
    public AnimatableState source;
    public AnimationValue target;
    public Object result;
    public int labelBits;

    public ImageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 1 << 31;
        return AnimationUtils.animateFloatTo(null, 0.0f, null, null, null, this);
    }
}
