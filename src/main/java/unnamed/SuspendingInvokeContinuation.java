/*
 * On resume, stores the resumed value, flags the label and re-enters ConverterUtils.awaitMainValue
 * with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state for ConverterUtils.awaitMainValue.
public final class SuspendingInvokeContinuation extends ContinuationImpl {
    public MainRequestSource stateHolder;
    public Object result;
    public int label;

    public SuspendingInvokeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and keeps its lower bits, so the step number stored there
        // survives the flag.
        this.label |= Integer.MIN_VALUE;
        return ConverterUtils.awaitMainValue(null, this);
    }
}
