/*
 * Resolves the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT by scanning the enum's
 * values by name, and exposes them as two shared fields.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // Looks the constants up by name, falling back to ALIGN_NORMAL when they are not present
    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int length = alignments.length;
        Layout.Alignment right = left;
        // Looking the constants up by name means the code holds no compile-time reference to
        // either one. A constant that is not found leaves its field at the starting value.
        for (int i = 0; i < length; i++) {
            Layout.Alignment alignment = alignments[i];
            if (SharedHelpers.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (SharedHelpers.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        leftAlignment = left;
        rightAlignment = right;
    }
}
