/*
 * Keeps the resume state of a suspended DanmakuRepository.fetchBangumiDetails call. On resumption
 * it stores the result, sets the label's top bit and calls that method again with null, 0 and
 * false arguments, passing itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DanmakuRepository owner;

    public SuspendResultContinuation(DanmakuRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBangumiDetails(null, 0L, null, false, this);
    }
}
