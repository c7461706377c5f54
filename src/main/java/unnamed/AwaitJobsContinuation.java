/*
 * Suspension frame for QuickJs.awaitAsyncJobs. It holds the mutex, result and state label across
 * suspension, and on resume it calls awaitAsyncJobs again with itself as the continuation.
 */
package unnamed;

import com.dokar.quickjs.QuickJs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class AwaitJobsContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Object result;
    public int label;
    public final QuickJs quickJs;

    public AwaitJobsContinuation(QuickJs quickJs, ContinuationImpl continuation) {
        super(continuation);
        this.quickJs = quickJs;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, setting the sign bit marks this frame as
        // resuming, so the call carries on from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.quickJs.awaitAsyncJobs(this);
    }
}
