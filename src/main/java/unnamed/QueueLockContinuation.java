/*
 * Resumes the owner's mergeResults: invokeSuspend stores the result, sets the top bit of
 * resultFlags and calls mergeResults again with 0, null and this object, which also carries a
 * Mutex, a list and a timestamp.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class QueueLockContinuation extends ContinuationImpl {
    public final ViewModelState owner;
    public Object result;
    public int resultFlags;
    public Mutex lock;
    public ArrayList queue;
    public long timestamp;

    public QueueLockContinuation(ViewModelState viewModelState, Continuation continuation) {
        super(continuation);
        this.owner = viewModelState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.mergeResults$streama(0L, null, this);
    }
}
