/*
 * Font scale converter that maps sp to dp by multiplying by a fixed fontScale, and maps dp back to
 * sp by dividing by it.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // unnamed.FontScaleConverter
    public float convertSpToDp(float value) {
        return this.fontScale * value;
    }

    @Override // unnamed.FontScaleConverter
    public float convertDpToSp(float value) {
        // Inverse of convertSpToDp: with fontScale 1.5, 10 sp becomes 15 dp, and 15 dp comes back
        // as 10 sp.
        return value / this.fontScale;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        return other instanceof LinearFontScaleConverter && Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
