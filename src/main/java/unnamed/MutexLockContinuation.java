/*
 * Keeps the suspended state of PlaybackInfoSource.clear between resumptions: the result passed in,
 * a Mutex and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class MutexLockContinuation extends ContinuationImpl {
    public Object result;
    public Mutex mutex;
    public int labelBits;
    public final PlaybackInfoSource owner;

    public MutexLockContinuation(PlaybackInfoSource playbackInfoSource, Continuation continuation) {
        super(continuation);
        this.owner = playbackInfoSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so clear reuses this object instead
        // of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.clear(this);
    }
}
