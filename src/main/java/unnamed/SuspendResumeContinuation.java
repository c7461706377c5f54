/*
 * Continuation for a suspended ImageLoader2.saveTwoFlags call. Each resume stores the result, sets
 * the sign bit of label so the callee sees a resumed frame, and calls saveTwoFlags(false, false,
 * this) on the owner again.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResumeContinuation extends ContinuationImpl {
    public final ImageLoader2 owner;
    public int label;
    public Object result;

    public SuspendResumeContinuation(ImageLoader2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.saveTwoFlags(false, false, this);
    }
}
