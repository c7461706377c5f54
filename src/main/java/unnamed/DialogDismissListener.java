package unnamed;

import android.content.DialogInterface;

/**
 * Listener bound to one dialog fragment; dismissal runs no action here.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }

    public DialogDismissListener(BaseDialogFragment owner) {
        this.owner = owner;
    }
}
