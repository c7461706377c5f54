/*
 * This coroutine continuation is used when EmbyApiClient.queryItems suspends. Resuming it
 * re-enters queryItems with the continuation itself as the last argument.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation8 extends ContinuationImpl {
    public int label;
    public Object result;
    public final EmbyApiClient owner;
    public Object state;
    public int step;

    public SuspendContinuation8(EmbyApiClient embyApiHolder, Continuation continuation2) {
        super(continuation2);
        this.owner = embyApiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label before re-entering, which marks this as
        // a resumed call rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryItems(null, null, null, null, null, null, this);
    }
}
