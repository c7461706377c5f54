/*
 * Keeps the suspended state of SimklScrobbler.sendScrobble, whose fields hold values across a
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of stateBits, and
 * calls sendScrobble again with this continuation last.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataFlowContinuation extends ContinuationImpl {
    public Set keys;
    public ScrobbleAction flow;
    public ScrobbleItem collector;
    public long mask;
    public long offset;
    public Object result;
    public int stateBits;
    public final SimklScrobbler owner;

    public DataFlowContinuation(SimklScrobbler simklScrobbler, Continuation continuation) {
        super(continuation);
        this.owner = simklScrobbler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.sendScrobble(null, null, 0L, 0L, null, this);
    }
}
