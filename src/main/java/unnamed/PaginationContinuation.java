/*
 * Continuation frame for PageLoader.loadPage. On resume it stores the value, marks label, and
 * calls loadPage with 0L and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PaginationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageLoader this$0;

    public PaginationContinuation(PageLoader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label marks this frame as resumed so loadPage continues from its stored
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0L, this);
    }
}
