/*
 * Saved state for a suspended CastManager.disconnectAll call. On resume it stores the result, sets
 * the sign bit of label and passes itself back to disconnectAll.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    /**
     * Holds the iterator across the suspension.
     */
    public Iterator L$0;
    public int label;
    public final CastManager this$0;
    public Object result;

    public IteratorContinuation(CastManager castManager, Continuation continuation) {
        super(continuation);
        this.this$0 = castManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.disconnectAll(this);
    }
}
