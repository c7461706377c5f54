/*
 * Stores a DialogFragment when constructed. Its onCancel ignores the dialog and never reads the
 * stored fragment, so a cancel event changes nothing.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final DialogFragment fragment;

   public DialogCancelListener(DialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Cancelling needs no extra handling here.
   }
}
