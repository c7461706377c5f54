/*
 * Two stateless two-argument combiners picked by variant. Variant 0 maps a Color2 to a Boolean or
 * an Integer; any other number merges two AccessibilityAction values field by field.
 */
package unnamed;

import kotlin.Function;

public final class ValueCombiner implements SuspendFunction2 {
    public static final ValueCombiner colorConverter = new ValueCombiner(0);
    public static final ValueCombiner styleMerger = new ValueCombiner(1);
    public final int variant;

    public ValueCombiner(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        if (this.variant != 0) {
            final AccessibilityAction accessibilityAction = (AccessibilityAction) first;
            final AccessibilityAction fallback = (AccessibilityAction) second;
            String label;
            // Each field comes from the first action when present, otherwise from the fallback.
            // For example, first (null label, action f) and fallback ("x", g) give ("x", f). The
            // fallback must be non-null whenever the first lacks a field.
            if (accessibilityAction == null || (label = accessibilityAction.label) == null) {
                label = fallback.label;
            }
            Function callback2;
            if (accessibilityAction == null || (callback2 = accessibilityAction.action) == null) {
                callback2 = fallback.action;
            }
            return new AccessibilityAction(label, callback2);
        }
        final ComposeScope composeScope = (ComposeScope) first;
        final long n = ((Color2) second).value;
        // A colour value of exactly 16 yields Boolean.FALSE instead of a component.
        if (n == 16L) {
            return Boolean.FALSE;
        }
        return Integer.valueOf(ClickModifiers.colorComponent(n));
    }
}
