/*
 * Coroutine state for NestedScrollHandler.onPreFling_QWom1Mo. invokeSuspend stores the resumed
 * value in result and sets the sign bit of state, which marks the call as a resumption rather than
 * a fresh call. It then re-enters the method with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final NestedScrollHandler connection;

    public FlingContinuation(NestedScrollHandler nestedScrollHandler, Continuation continuation) {
        super(continuation);
        this.connection = nestedScrollHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.connection.onPreFling_QWom1Mo(0L, this);
    }
}
