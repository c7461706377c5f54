/*
 * Coroutine state for DanmakuRepository.searchAnimeBangumi. invokeSuspend saves the resumed value
 * in result and sets the sign bit of state so the call is seen as a resumption. It then re-enters
 * the method with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation7 extends ContinuationImpl {
    public Object result;
    public int state;
    public final DanmakuRepository repository;

    public LoadContinuation7(DanmakuRepository danmakuRepository, Continuation continuation) {
        super(continuation);
        this.repository = danmakuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.searchAnimeBangumi(null, null, null, false, this);
    }
}
