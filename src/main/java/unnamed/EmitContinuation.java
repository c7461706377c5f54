/*
 * Continuation for a suspending emit on a flow collector, keeping the resumed result and label
 * bits between suspensions.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;

    public Object result;

    public int labelBits;

    public EmitContinuation(FlowCollector collector, Continuation fs) {
        super(fs);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of labelBits to mark this object as resuming before it is passed back
        // into emit.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
