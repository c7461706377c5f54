/*
 * Continuation record for the suspending UrlUtils.collectFlow, whose fields keep its collector,
 * iterator, sink, source, progress state and flags between suspension and resumption.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public CollectorScope collector;
    public boolean finished;
    public Iterator iterator;
    public OutputSink sink;
    public ElementSource source;
    public ProgressState state;
    public boolean started;
    public Object result;
    public int resultState;
    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of resultState and re-enters collectFlow,
        // passing this continuation and only nulls and false for the other arguments.
        this.resultState |= Integer.MIN_VALUE;
        return UrlUtils.collectFlow(null, null, null, null, false, false, this);
    }
}
