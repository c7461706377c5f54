/*
 * Continuation for SpringAnimators.animateFloatSpring: when resumed, it stores the result and
 * calls that function again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final SpringAnimators outer;

   public ResultContinuation2(SpringAnimators outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultState before re-entering, so animateFloatSpring sees the flag
      // on this continuation.
      this.resultState |= Integer.MIN_VALUE;
      return SpringAnimators.animateFloatSpring(this.outer, null, 0.0F, 0.0F, null, this);
   }
}
