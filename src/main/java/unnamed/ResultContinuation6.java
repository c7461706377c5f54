/*
 * Continuation for the owner's suspending resume: invokeSuspend stores the result, sets the sign
 * bit of label, and calls owner.resume(this) to continue that suspended call.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation6 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ResultOwner owner;

   public ResultContinuation6(ResultOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.resume(this);
   }
}
