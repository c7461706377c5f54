/*
 * Suspend frame for HomeRepository.load that keeps the state label and the resumed result, and
 * re-enters that static method when resumed.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation12 extends ContinuationImpl {
   public int label;
   public Object result;
   public final HomeRepository this$0;

   public SuspendContinuation12(HomeRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is the Kotlin coroutine flag for a resumed frame.
      this.label |= Integer.MIN_VALUE;
      return HomeRepository.load(this.this$0, null, this);
   }
}
