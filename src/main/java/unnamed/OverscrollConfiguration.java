/*
 * Overscroll drawing settings: a fixed glow color and a padding, both built in the no-argument
 * constructor. equals compares the exact class and both fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final RectLayout drawPadding;

    public OverscrollConfiguration() {
        long glowColor = androidx.compose.ui.graphics.ColorKt.Color(4284900966L);
        RectLayout drawPadding = PaddingModifiers.symmetricPaddingDefault(0.0f, 3);
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares runtime classes exactly, so a null obj fails here and never reaches the
            // cast.
            if (!OverscrollConfiguration.class.equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
            OverscrollConfiguration other = (OverscrollConfiguration) obj;
            return ColorValue.equalsValue(this.glowColor, other.glowColor) && SharedHelpers.objectsEqual(this.drawPadding, other.drawPadding);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flags = ColorValue.$stable;
        // Computed as the glow color's Long hash times 31 plus the padding's hash, matching the
        // two fields used in equals.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        // The color is printed through ColorValue.colorToString, not as the raw long.
        return "OverscrollConfiguration(glowColor=" + ColorValue.colorToString(this.glowColor) + ", drawPadding=" + this.drawPadding + ')';
    }
}
