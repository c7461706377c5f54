/*
 * Suspend frame for TraktHomeSections.loadWatchlistCache that keeps the state label, one saved
 * TraktMediaKey and the resumed result, and re-enters that method when resumed.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ExecuteContinuation extends ContinuationImpl {
   public TraktMediaKey L$0;
   public int label;
   public Object result;
   public final TraktHomeSections this$0;

   public ExecuteContinuation(TraktHomeSections sections, Continuation completion) {
      super(completion);
      this.this$0 = sections;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is the Kotlin coroutine flag for a resumed frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadWatchlistCache(null, this);
   }
}
