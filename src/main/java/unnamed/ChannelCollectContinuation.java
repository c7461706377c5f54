/*
 * Resumption state for SimklScrobbler.processEvents. The public fields are slots that
 * processEvents can fill and read between suspensions. invokeSuspend records the resumed value,
 * marks stateFlags and calls processEvents again with this same object.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.Continuation;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public Object value;
    public LongHolder channel;
    public Serializable key;
    public Object pending;
    public Object element;
    public Object lastValue;
    public ChannelIterator iterator;
    public PlaybackTrackingSnapshot sink;
    public ScrobbleItem group;
    public long startTime;
    public long endTime;
    public Object continuationValue;
    public int stateFlags;
    public final SimklScrobbler owner;

    public ChannelCollectContinuation(SimklScrobbler simklScrobbler, Continuation continuation2) {
        super(continuation2);
        this.owner = simklScrobbler;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.continuationValue = obj;
        // OR-ing Integer.MIN_VALUE sets only bit 31, so a stateFlags of 2 becomes 0x80000002 and
        // its low bits stay intact for processEvents to read.
        this.stateFlags |= Integer.MIN_VALUE;
        return SimklScrobbler.processEvents(this.owner, this);
    }
}
