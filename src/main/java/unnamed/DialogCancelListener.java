package unnamed;

import android.content.DialogInterface;

/**
 * Bound to one fragment at construction, and that reference never changes afterwards.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final BaseDialogFragment fragment;

   public DialogCancelListener(BaseDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Cancelling needs no extra handling here.
   }
}
