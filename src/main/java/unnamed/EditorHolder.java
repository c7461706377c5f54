/*
 * Holds one DialogFragment reference, set once at construction.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public final class EditorHolder {
    public final DialogFragment target;

    public EditorHolder(DialogFragment baseDialogFragment) {
        this.target = baseDialogFragment;
    }
}
