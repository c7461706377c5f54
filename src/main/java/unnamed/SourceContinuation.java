/*
 * Holds the suspended state of PagingHost.load. On resumption it records the result, sets the sign
 * bit of label and calls load again with 0 and 0 and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SourceContinuation extends ContinuationImpl {
    public final PagingHost source;
    public Object result;
    public int label;

    public SourceContinuation(PagingHost pagingHost, Continuation continuation) {
        super(continuation);
        this.source = pagingHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(0, 0, this);
    }
}
