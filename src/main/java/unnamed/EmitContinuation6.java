/*
 * Continuation for a suspended emit call: invokeSuspend saves the result, sets the sign bit of
 * label, and calls emit(null, this) on the held collector to resume that call.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class EmitContinuation6 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector collector;

   public EmitContinuation6(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.collector.emit(null, this);
   }
}
