package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

/**
 * Continuation frame for SerialRequestGate.runExclusive. The sign bit on label marks a resume.
 */
public final class MutexLockContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Mutex mutex;
    public final SerialRequestGate outer;
    public GateState state;

    public MutexLockContinuation2(SerialRequestGate serialRequestGate, Continuation continuation2) {
        super(continuation2);
        this.outer = serialRequestGate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume, the first argument is passed as null and this frame carries the state.
        return this.outer.runExclusive(null, this);
    }
}
