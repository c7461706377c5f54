package unnamed;

import android.content.DialogInterface;

public class DialogCancelFragment extends BaseDialogFragment {
    /**
     * Does not call the superclass, so cancelling runs none of BaseDialogFragment's onCancel
     * handling.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
