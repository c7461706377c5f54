/*
 * Continuation for ViewCoroutineHost.runScoped. On resume it saves the result, sets label's top
 * bit to mark the resumption, re-enters runScoped with itself, and always returns
 * COROUTINE_SUSPENDED.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallState extends ContinuationImpl {
    public final ViewCoroutineHost owner;
    public Object result;
    public int label;

    public SuspendCallState(ViewCoroutineHost remoteMediator, Continuation continuation) {
        super(continuation);
        this.owner = remoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.runScoped(null, this);
        return CoroutineSignal.COROUTINE_SUSPENDED;
    }
}
