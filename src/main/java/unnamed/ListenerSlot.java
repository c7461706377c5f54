/*
 * ControlAction slot holding one DeferredAction listener; clear drops it and fail rethrows the
 * given error as is.
 */
package unnamed;

public final class ListenerSlot extends ControlAction {
   public DeferredAction listener;

   @Override
   public void clear() {
      this.listener = null;
   }

   @Override
   public void fail(Throwable error) {
      // sneakyThrow itself throws, so this throw is never reached; it only gives the method a
      // terminating statement.
      throw sneakyThrow(error);
   }

   // Rethrows the throwable without declaring a checked exception.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
