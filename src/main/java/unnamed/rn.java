/*
 * Handles a drop by asking the activity for drag-and-drop permissions and passing the event's
 * ClipData to pg8.f for the target view. a first moves a TextView's cursor to the drop point and
 * does the work inside a batch edit. b skips cursor placement and takes any View. Both pick a
 * builder by SDK level and return true unless an exception is thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class rn {
    public static boolean a(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Maps the drop's x and y to a character offset. The selection collapses to that offset
        // before the content is handed over.
        int oldPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit is closed on both paths. If the Spannable cast, the builder or pg8.f
        // throws, endBatchEdit still runs before the exception is rethrown.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), oldPosition);
            ClipData clipData = dragEvent.getClipData();
            pr0 builder;
            // API 31 and later use ea6. Older versions fill a qr0 with the same clip and the same
            // value 3, so both branches carry the same data.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ea6(clipData, 3);
            } else {
                qr0 legacyBuilder = new qr0();
                builder = legacyBuilder;
                legacyBuilder.f = clipData;
                legacyBuilder.g = 3;
            }
            pg8.f(textView, builder.build());
            textView.endBatchEdit();
            return true;
        } catch (Throwable th) {
            textView.endBatchEdit();
            throw th;
        }
    }

    /**
     * Same as a without the cursor move or the batch edit, so it works for views that are not
     * TextViews.
     */
    public static boolean b(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        pr0 builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ea6(clipData, 3);
        } else {
            qr0 legacyBuilder = new qr0();
            builder = legacyBuilder;
            legacyBuilder.f = clipData;
            legacyBuilder.g = 3;
        }
        pg8.f(view, builder.build());
        return true;
    }
}
