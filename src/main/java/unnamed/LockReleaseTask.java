/*
 * Passes a captured manager, a shared AtomicBoolean and two flags to a static call. Kind 0 treats
 * the target as a WakeLockManager, and any other kind treats it as a WifiLockManager.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockReleaseTask implements Runnable {
   public final int kind;
   public final Object target;
   /**
    * Shared with the manager call; this task passes it on and never reads it.
    */
   public final AtomicBoolean pending;
   public final boolean enabled;
   public final boolean stayAwake;

   public LockReleaseTask(Object target, AtomicBoolean pending, boolean enabled, boolean stayAwake, int kind) {
      this.kind = kind;
      this.target = target;
      this.pending = pending;
      this.enabled = enabled;
      this.stayAwake = stayAwake;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      boolean stayAwake = this.stayAwake;
      boolean enabled = this.enabled;
      AtomicBoolean pending = this.pending;
      Object target = this.target;
      // A target of the wrong manager type for the kind throws ClassCastException here.
      switch (kind) {
         case 0:
            WakeLockManager.a((WakeLockManager) target, pending, enabled, stayAwake);
            return;
         default:
            WifiLockManager.a((WifiLockManager) target, pending, enabled, stayAwake);
            return;
      }
   }
}
