/*
 * Captures the arguments of one SettingsComponents.SliderWithSubtitle call so the call can be
 * replayed later: invoke takes a ComposerHandle as its first argument, unboxes and then ignores
 * the int second argument, and reruns the call with the saved values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;


public final class SettingsContentLambda2 implements Function2 {
    public final IconContent $icon;
    public final String $title;
    public final float $value;
    public final ValueRange $valueRange;
    public final int $valueText;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public SettingsContentLambda2(String str, float f, IconContent iconContent, ValueRange valueRange, int i, boolean z, int i2, int i3) {
        this.$title = str;
        this.$value = f;
        this.$icon = iconContent;
        this.$valueRange = valueRange;
        this.$valueText = i;
        this.$enabled = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The saved change mask has its lowest bit set before going through
        // StreamMediaUtils.interleaveBits, while the default mask is passed unchanged; Unit is
        // returned to satisfy the Function2 contract.
        SettingsComponents.SliderWithSubtitle(this.$title, this.$value, this.$icon, this.$valueRange, this.$valueText, this.$enabled, (ComposerHandle) obj, StreamMediaUtils.interleaveBits(this.$$changed | 1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
