/*
 * Coroutine state for RealDebridService.getTorrentInfo. invokeSuspend saves the resumed value in
 * result and sets the sign bit of state to mark a resumption. It then calls the method again with
 * this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public final RealDebridService service;

    public RetryContinuation3(RealDebridService realDebridService, Continuation continuation) {
        super(continuation);
        this.service = realDebridService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.getTorrentInfo(null, null, this);
    }
}
