/*
 * Continuation frame for ResourceHolder2.resolve; its fields keep resolve's state across
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of flags, and
 * re-enters resolve with this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendWrapper extends ContinuationImpl {
    public String lastKey;
    public MediaServerConfig entry;
    public Object result;
    public int flags;
    public final ResourceHolder2 delegate;

    public SuspendWrapper(ResourceHolder2 resourceHolder2, final Continuation continuation) {
        super(continuation);
        this.delegate = resourceHolder2;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.resolve(null, this);
    }
}
