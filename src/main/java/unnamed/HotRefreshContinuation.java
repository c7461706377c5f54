/*
 * Keeps the suspended state of HotRefreshWorker.doWork. On resume it stores the incoming result
 * and sets the top bit of stateFlags. It then calls doWork again, passing itself, so the worker
 * picks up where it left off.
 */
package unnamed;

import com.lantatro.streama.feature.hot.work.HotRefreshWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotRefreshContinuation extends ContinuationImpl {
    public Object stateValue;
    public int stateFlags;
    public final HotRefreshWorker owner;

    public HotRefreshContinuation(HotRefreshWorker hotRefreshWorker, Continuation continuation) {
        super(continuation);
        this.owner = hotRefreshWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.stateValue = result;
        this.stateFlags |= 0x80000000;
        return this.owner.doWork(this);
    }
}
