/*
 * Resumption state for a suspending collect on flow: on resume it keeps the result, sets the
 * label's sign bit and calls flow.collect again with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class FlowCollectContinuation12 extends ContinuationImpl {

   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation12(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
