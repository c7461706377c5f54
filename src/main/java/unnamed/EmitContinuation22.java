/*
 * Continuation frame for a FlowCollector's emit. On resume it records the value, marks label, and
 * calls emit with a null value and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class EmitContinuation22 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation22( FlowCollector emit,  Continuation continuation) {
      super(continuation);
      this.collector = emit;
   }

   @Override
   public final Object invokeSuspend( Object value) {
      this.result = value;
      // The top bit of label flags this frame as resumed, so the emit call continues from the
      // stored label.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
