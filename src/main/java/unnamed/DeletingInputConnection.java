/*
 * Wraps a text view's input connection so the keyboard's delete requests first go to a
 * surrounding-text helper working on the view's editable text. The wrapped connection handles a
 * delete only when the helper returns false. The constructor also lets text input support adjust
 * the editor info, but only when that support is configured.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeletingInputConnection extends InputConnectionWrapper {

    public final SurroundingTextHelper helper;
    public final TextView editor;

    public DeletingInputConnection(EditorInfo outAttrs, InputConnection target, TextView editor) {
        // Passing false means the target cannot be replaced later through setTarget.
        super(target, false);
        SurroundingTextHelper helper = new SurroundingTextHelper(6);
        this.editor = editor;
        this.helper = helper;
        if (TextInputSupport.isConfigured()) {
            TextInputSupport.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable text = this.editor.getEditableText();
        // The getClass call only null-checks the helper before the static delete call; a null
        // helper throws here.
        this.helper.getClass();
        return SurroundingTextHelper.handleDelete(this, text, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable text = this.editor.getEditableText();
        this.helper.getClass();
        // The final true makes the helper count lengths in code points instead of UTF-16 units,
        // matching this method's contract.
        return SurroundingTextHelper.handleDelete(this, text, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
