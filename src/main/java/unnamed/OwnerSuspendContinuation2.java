/*
 * Suspension frame for HomeRepository.load. On resumption it keeps the result, sets label's top
 * bit to mark re-entry, and calls load again passing itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerSuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeRepository owner;

    public OwnerSuspendContinuation2(HomeRepository homeRepository, Continuation continuation) {
        super(continuation);
        this.owner = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
