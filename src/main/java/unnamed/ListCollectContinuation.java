/*
 * Resumption object for StreamResolver2.loadAndStore. Resuming records the result, sets the sign
 * bit of label and calls loadAndStore again with null arguments and itself. The cache and items
 * fields are not set anywhere in this class.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCollectContinuation extends ContinuationImpl {
    public StreamResolver2 cache;
    public final StreamResolver2 owner;
    public ArrayList items;
    public int label;
    public Object result;

    public ListCollectContinuation(StreamResolver2 streamResolver2, Continuation continuation2) {
        super(continuation2);
        this.owner = streamResolver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAndStore(null, null, this);
    }
}
