/*
 * Coroutine state for a suspended Downloader.runLocked call. The mutable fields keep state across
 * suspension. invokeSuspend stores the resumed result and re-enters runLocked with this
 * continuation instead of the original arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class MutexContinuation extends ContinuationImpl {
    public Downloader self;
    public Mutex mutex;
    public fs3 savedKey;
    public Object savedValue;
    public final Downloader owner;
    public Object result;
    public int label;

    public MutexContinuation(Downloader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspending method
        this.label |= 0x80000000;
        return Downloader.runLocked(this.owner, null, null, this);
    }
}
