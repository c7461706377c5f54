/*
 * Keeps the resume state of a suspended FavoriteFlow.collect call. On resumption it stores the
 * delivered value and sets the label's top bit. It then re-enters collect with itself as the
 * continuation, so collect can pick up from its saved state.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
// Continuation for a suspended collect call on the flow.
public final class CollectContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FavoriteFlow flow;

    public CollectContinuation3(FavoriteFlow favoriteFlow, Continuation continuation) {
        super(continuation);
        this.flow = favoriteFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
