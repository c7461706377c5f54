/*
 * Runs a stored two-argument block exactly once with a stored argument, using label as a state
 * machine. Label 0 starts the block, label 1 takes the resumed result and returns it, and any
 * later resume only logs an error and returns null. throwOnFailure rethrows an exception carried
 * in the result before each step.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
public final class SuspendInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public final Function2 block;
   public final Object argument;

   public SuspendInvokeContinuation(Continuation completion, kotlin.coroutines.CoroutineContext context, Function2 block, Object argument) {
      super(completion, context);
      this.block = block;
      this.argument = argument;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            Logger2.error("This coroutine had already completed");
            return null;
         } else {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
         }
      } else {
         // label is set to 1 before the block runs, so if the block suspends, the later resume
         // goes to the branch that returns its result instead of running the block again.
         this.label = 1;
         ResultKt.throwOnFailure(result);
         Function2 block = this.block;
         return block.invoke(this.argument, this);
      }
   }
}
