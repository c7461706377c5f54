/*
 * A coroutine frame for the handler registry's dispatchAll: when resumed, it stores the result,
 * flags the label and calls dispatchAll again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation4 extends ContinuationImpl {
    public final HandlerRegistry service;
    /**
     * caller, arguments, stage and step are only written and read by the code that drives this
     * frame; nothing in this class touches them.
     */
    public BoundsF caller;
    public Object[] arguments;
    public int stage;
    public int step;
    public Object result;
    public int label;

    public SuspendCallContinuation4(HandlerRegistry service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells dispatchAll that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return service.dispatchAll(null, this);
    }
}
