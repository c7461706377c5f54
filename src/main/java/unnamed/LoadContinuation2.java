/*
 * Continuation object for one call of SessionRefresher.refresh(false, ...), which stores resume
 * values and keeps the spilled locals and label the method needs between suspensions.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation2 extends ContinuationImpl {
    public boolean spilledFlag;
    public int spilledInt;
    public Object result;
    public int label;
    public final SessionRefresher refresher;

    public LoadContinuation2(SessionRefresher sessionRefresher, Continuation continuation) {
        super(continuation);
        this.refresher = sessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits before refresh is re-entered with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refresh(false, this);
    }
}
