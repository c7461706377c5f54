/*
 * Resumes ProgressController.retry after a suspension. invokeSuspend stores the resumed value in
 * result and sets the top bit of suspendFlags. It then calls retry again with 0, null and this
 * continuation, and returns whatever retry returns.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AnimationSpec state;
    public final ProgressController owner;
    public int suspendFlags;

    public RetryContinuation(ProgressController progressController, Continuation continuation) {
        super(continuation);
        this.owner = progressController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.retry(0, null, this);
    }
}
