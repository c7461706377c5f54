/*
 * Suspend frame for HomeSectionLoader.findCachedSection that keeps the state label, one saved
 * LibrarySourceKey and the resumed result, and re-enters that method when resumed.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BoundSuspendContinuation extends ContinuationImpl {
   public LibrarySourceKey L$0;
   public int label;
   public Object result;
   public final HomeSectionLoader this$0;

   public BoundSuspendContinuation(HomeSectionLoader loader, Continuation completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is the Kotlin coroutine flag for a resumed frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.findCachedSection(null, this);
   }
}
