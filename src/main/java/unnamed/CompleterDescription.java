/*
 * Builds a future's pending-state text from the completer read through future.completerRef: a null
 * completer gives a fixed message, otherwise the completer's tag in brackets.
 */
package unnamed;

public final class CompleterDescription extends BaseFuture {
   public final CompleterFuture future;

   public CompleterDescription(CompleterFuture future) {
      this.future = future;
   }

   @Override
   public final String pendingToString() {
      FutureCompleter completer = (FutureCompleter)this.future.completerRef.get();
      return completer == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completer.tag + "]";
   }
}
