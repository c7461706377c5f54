/*
 * Continuation object for SourceLoader.load that records the resumed result and sends control back
 * into load with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateMachineContinuation2 extends ContinuationImpl {
    public final SourceLoader this$0;
    public SourceLoader L$0;
    public Object result;
    public int label;

    public StateMachineContinuation2(SourceLoader loader, Continuation cont) {
        super(cont);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering load, leaving the lower bits that hold the
        // saved step unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
