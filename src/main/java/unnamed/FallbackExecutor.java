/*
 * Runs tasks on a delegate executor; when the delegate refuses a task with
 * RejectedExecutionException, the refusal is stored as the future's exception instead of reaching
 * the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {

   public final Executor delegate;
   public final ResultFuture future;

   public FallbackExecutor(Executor delegate, ResultFuture future) {
      this.delegate = delegate;
      this.future = future;
   }

   @Override
   public final void execute(Runnable runnable) {
      try {
         this.delegate.execute(runnable);
      } catch (RejectedExecutionException e) {
         this.future.setException(e);
      }

   }
}
