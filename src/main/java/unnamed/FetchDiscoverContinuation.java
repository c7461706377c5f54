/*
 * Holds the suspended state of Requester.fetchDiscoverItems. On resumption it stores the result
 * and sets the top bit of label, then calls fetchDiscoverItems again with null for its first two
 * arguments and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchDiscoverContinuation extends ContinuationImpl {
    public final Requester source;
    public String key;
    public Object result;
    public int label;

    public FetchDiscoverContinuation(Requester requester, SuspendContinuation continuation) {
        super(continuation);
        this.source = requester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchDiscoverItems(null, null, this);
    }
}
