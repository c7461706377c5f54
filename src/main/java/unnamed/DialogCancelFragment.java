package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.DialogInterface;

public class DialogCancelFragment extends DialogFragment {
    /**
     * Does not call the superclass, so cancelling runs none of DialogFragment's onCancel
     * handling.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
