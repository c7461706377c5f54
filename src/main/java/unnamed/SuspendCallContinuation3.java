/*
 * Resumption object for SuspendOwner.process. invokeSuspend stores the resumed value in result,
 * sets bit 31 of stateFlags and re-enters process with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation3 extends ContinuationImpl {
    public long position;
    public ClickAction block;
    public DragHolder source;
    public Object result;
    public int stateFlags;
    public final SuspendOwner owner;

    public SuspendCallContinuation3(SuspendOwner suspendOwner, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // process gets 0L and null as its first two arguments on resumption; position and block
        // stay available as fields of this object.
        return this.owner.process(0L, null, (Continuation) this);
    }
}
