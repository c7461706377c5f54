/*
 * Continuation for a suspended HotStateCollector.emit call: on resumption it stores the result,
 * sets the high bit of label, and calls emit again with itself and a null value.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HotStateCollector collector;

    public EmitContinuation3(HotStateCollector hotStateCollector, Continuation completion) {
        super(completion);
        this.collector = hotStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
