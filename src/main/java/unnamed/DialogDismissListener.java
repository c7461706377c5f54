/*
 * Dismiss listener that keeps the DialogFragment passed at construction in a public final field;
 * its onDismiss has an empty body.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }

    public DialogDismissListener(DialogFragment owner) {
        this.owner = owner;
    }
}
