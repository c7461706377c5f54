/*
 * Resumption state for viewModel.loadInternal: on resume it keeps the result, sets the label's
 * sign bit and calls loadInternal again with null arguments and itself; savedSource and savedKey
 * are not touched here.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCollectContinuation extends ContinuationImpl {

   public ItemSource savedSource;
   public String savedKey;
   public Object result;
   public int label;
   public final DetailViewModel viewModel;

   public SuspendCollectContinuation(DetailViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadInternal(null, null, this);
   }
}
