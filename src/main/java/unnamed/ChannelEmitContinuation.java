/*
 * Suspension frame for a call into the held FlowCollector's emit: on resume it saves the result
 * and re-enters emit with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class ChannelEmitContinuation extends ContinuationImpl {
    public final FlowCollector channel;
    public Object result;
    public int label;

    public ChannelEmitContinuation(FlowCollector preferenceMappingCollector, Continuation continuation) {
        super(continuation);
        this.channel = preferenceMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, following the Kotlin continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.channel.emit(null, this);
    }
}
