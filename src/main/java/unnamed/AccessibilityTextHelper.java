/*
 * Reads the positioned node's semantics properties and ORs a flag into the event's existing text
 * change types. The flag is 1 when a selection range is present and 0 otherwise. The primary text
 * value is first passed to FormatUtils.checkValue.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextHelper {
    public static final void applyTextChangeTypes(Positioned positioned, AccessibilityEvent accessibilityEvent) {
        DataType dataType = positioned.data;
        Object primaryValue = dataType.properties.get(SemanticsKeys.primaryTextKey);
        FormatUtils.checkValue(primaryValue == null ? null : primaryValue);
        Object selectionValue = dataType.properties.get(SemanticsKeys.selectionRangeKey);
        int i = ((TextSelectionRange) (selectionValue != null ? selectionValue : null)) != null ? 1 : 0;
        accessibilityEvent.setTextChangeTypes(i | accessibilityEvent.getTextChangeTypes());
    }
}
