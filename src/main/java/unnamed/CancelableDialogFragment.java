/*
 * A platform DialogFragment that passes cancel events to an optional listener. As its dialog it
 * returns a preset one, or else an empty AlertDialog built on first request.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
	public AlertDialog alertDialog;
	public DialogInterface.OnCancelListener cancelListener;
	public Dialog dialog;

	public CancelableDialogFragment() {
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		if (cancelListener != null) {
			cancelListener.onCancel(dialog);
		}
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = this.dialog;
		// With no preset dialog, the fragment turns off showsDialog and reuses one AlertDialog,
		// built once from the host activity, which must not be null.
		if (dialog == null) {
			setShowsDialog(false);
			if (alertDialog == null) {
				Activity activity = getActivity();
				ParcelUtils.checkNotNull(activity);
				alertDialog = new AlertDialog.Builder(activity).create();
			}
			return alertDialog;
		}
		return dialog;
	}

	public CancelableDialogFragment(int i) {
	}
}
