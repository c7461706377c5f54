/*
 * Suspension frame for EmbyApiClient.queryItemDetailsFor. The public fields hold the page cache
 * and the three string values that the call keeps between suspension points, along with the last
 * resume result.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation2 extends ContinuationImpl {
    public final EmbyApiClient       owner;

    public PageCache nextState;
    public String            stringArg1;
    public String            stringArg2;
    public String            stringArg3;
    public Object            result;
    public int               resultState;

    public SuspendingContinuation2(
            EmbyApiClient      owner,
            Continuation      completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resultState marks this frame as resumed while keeping its lower
        // bits unchanged.
        this.resultState |= Integer.MIN_VALUE;
        // Passes this frame back with null arguments, so the method continues from the state saved
        // in these fields.
        return this.owner.queryItemDetailsFor(null, null, null, this);
    }
}
