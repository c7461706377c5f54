/*
 * Re-runs emoji processing on a TextView's text, but only while a given filter is still installed
 * on the view. schedule posts this runnable to the view's handler. run then checks the filter and
 * attachment, swaps in the processed text, and restores the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterRunnable extends InitCallback implements Runnable {
    /**
     * Held weakly, so a pending callback does not keep the view or the filter alive; if either has
     * been collected, run does nothing.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public InputFilterRunnable(TextView textView, EmojiTextFilter filter) {
        viewRef = new WeakReference(textView);
        filterRef = new WeakReference(filter);
    }

    @Override
    public final void schedule() {
        TextView textView = (TextView)viewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            // A detached view has no handler, so the update is dropped.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        InputFilter[] inputFilterArr;
        TextView textView = (TextView)viewRef.get();
        InputFilter inputFilter = (InputFilter)filterRef.get();
        if (inputFilter != null && textView != null && (inputFilterArr = textView.getFilters()) != null) {
            for (int i = 0; i < inputFilterArr.length; ++i) {
                int length;
                InputFilter inputFilter2 = inputFilterArr[i];
                // Acts only if this exact filter instance is still in the view's filter array;
                // instances are matched by identity, not equals.
                if (inputFilter2 != inputFilter) continue;
                if (!textView.isAttachedToWindow()) {
                    return;
                }
                CharSequence charSequence = textView.getText();
                EmojiProcessor processor = EmojiProcessor.getInstance();
                if (charSequence == null) {
                    length = 0;
                } else {
                    processor.getClass();
                    length = charSequence.length();
                }
                // Processes the whole text from 0 to its length; a null text gives the range 0 to
                // 0.
                CharSequence charSequence2 = processor.process(0, length, 0, charSequence);
                // Getting the same instance back means nothing changed, so setText and the
                // selection restore are skipped.
                if (charSequence == charSequence2) {
                    return;
                }
                // The selection is read before setText and reapplied afterwards: both ends when
                // both are valid, otherwise whichever single end is non-negative.
                int selectionStart = Selection.getSelectionStart(charSequence2);
                int selectionEnd = Selection.getSelectionEnd(charSequence2);
                textView.setText(charSequence2);
                if (!(charSequence2 instanceof Spannable)) return;
                Spannable spannable = (Spannable)charSequence2;
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                    return;
                }
                if (selectionStart >= 0) {
                    Selection.setSelection(spannable, selectionStart);
                    return;
                }
                if (selectionEnd < 0) return;
                Selection.setSelection(spannable, selectionEnd);
                return;
            }
        }
    }
}
