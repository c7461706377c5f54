/*
 * Continuation for FlowUtils.runAction. Its fields hold the values runAction keeps while
 * suspended. On resume it stores the result, marks stateBits with the sign bit, and calls
 * runAction again with this continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
public final class SuspendActionContinuation extends ContinuationImpl {
    public boolean flagA;
    public boolean flagB;
    public Key target;
    public Object result;
    public int stateBits;
    public Function1 action;

    public SuspendActionContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders. On re-entry, runAction reads its values
        // from this continuation's fields.
        return FlowUtils.runAction(this, null, null, false, false);
    }
}
