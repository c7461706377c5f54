/*
 * Continuation for EmbyApiClient.updateResume. Each resumption stores the incoming result, sets
 * the sign bit of state and calls updateResume again with four null arguments and this object as
 * the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation2 extends ContinuationImpl {
    public int state;
    public Object result;
    public final EmbyApiClient owner;
    public String pendingName;
    public String pendingKey;
    public String pendingValue;

    public ResumeContinuation2(EmbyApiClient owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateResume(null, null, null, null, this);
    }
}
