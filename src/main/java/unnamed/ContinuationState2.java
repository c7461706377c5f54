/*
 * Resumes a suspended SearchService.getProvider call: invokeSuspend stores the result and
 * re-enters getProvider with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public SearchService pendingTarget;
    public Object result;
    public int state;
    public final SearchService target;

    public ContinuationState2(SearchService homeItemsUseCase, Continuation completion) {
        super(completion);
        this.target = homeItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the sign bit and leaves the lower 31 bits of state as they were, so 2 becomes
        // 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.target.getProvider(null, this);
    }
}
