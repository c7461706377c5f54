/*
 * Continuation for TorboxDebridService.saveServer that resumes the suspended call by re-entering
 * saveServer with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    /**
     * The sign bit is OR-ed in on each resume, so step 1 becomes 0x80000001.
     */
    public int state;
    public final TorboxDebridService owner;

    public SuspendContinuation13(TorboxDebridService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, mark the call as resumed and re-enter the suspending function.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveServer(null, null, null, this);
    }
}
