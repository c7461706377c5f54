/*
 * Continuation for RequestExecutor.transformValues; each resume stores the result, sets the sign
 * bit of label and calls transformValues again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class LockSuspendContinuation extends ContinuationImpl {
    /**
     * lockOwner, lockHolder and mutex are public slots this class never touches; only
     * transformValues can fill them.
     */
    public ItemRequest lockOwner;

    public Object result;

    public UserDataRequest lockHolder;

    public Mutex mutex;

    public int label;

    public final RequestExecutor owner;

    public LockSuspendContinuation(RequestExecutor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transformValues(null, null, this);
    }
}
