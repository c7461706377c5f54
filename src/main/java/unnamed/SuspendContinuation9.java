/*
 * Resumption state for SourceGateway.resolveSource. invokeSuspend saves the result, sets the sign
 * bit of label to mark a resumed call, then re-enters resolveSource with null arguments and this
 * continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation9 extends ContinuationImpl {
    public final SourceGateway owner;
    public SourceCapabilityKind callSite;
    public Object result;
    public int label;
    public String name;

    public SuspendContinuation9(SourceGateway arg, Continuation continuation) {
        super(continuation);
        owner = arg;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        label |= Integer.MIN_VALUE;
        return owner.resolveSource(null, null, this);
    }
}
