/*
 * Holds the suspended state of ArtworkResolver.fetchDisplayCode. On resumption it stores the
 * result, sets label's sign bit without clearing its other bits, and re-enters fetchDisplayCode
 * with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation4 extends ContinuationImpl {
    public final ArtworkResolver owner;
    public Object result;
    public int label;

    public OwnerContinuation4(ArtworkResolver homeMediaMapper, Continuation continuation) {
        super(continuation);
        this.owner = homeMediaMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDisplayCode(this);
    }
}
