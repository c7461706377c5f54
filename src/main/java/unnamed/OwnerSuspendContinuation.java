/*
 * Resumes the owner's executeRequest: invokeSuspend stores the result, sets the top bit of
 * resultFlags and calls executeRequest again with this object, which also carries two flags and a
 * name.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerSuspendContinuation extends ContinuationImpl {
    public final JellyfinApiClient owner;
    public Object result;
    public int resultFlags;
    public boolean flagA;
    public boolean flagB;
    public String name;

    public OwnerSuspendContinuation(JellyfinApiClient jellyfinApiClient, Continuation continuation) {
        super(continuation);
        this.owner = jellyfinApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, false, false, null, this);
    }
}
