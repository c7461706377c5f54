/*
 * A fixed font-variation setting on the "wght" axis. Its integer value is returned as a float
 * regardless of density, so getNeedsDensity reports false. Equality and hashing depend only on
 * that value.
 */
package unnamed;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.unit.Density;

public final class WeightVariationSetting implements FontVariation.Setting {
    public final int value;

    public WeightVariationSetting(final int i) {
        this.value = i;
    }

    @Override
    public final float toVariationValue(Density density) {
        return (float) this.value;
    }

    @Override
    public final boolean getNeedsDensity() {
        return false;
    }

    @Override
    public final String getAxisName() {
        return "wght";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final WeightVariationSetting that)) {
            return false;
        }
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // Settings with equal values hash alike. For example, value 400 gives 113071412. Very
        // large values wrap around under int overflow.
        return 113071012 + this.value;
    }

    @Override
    public final String toString() {
        return StringFormat.concatWithInt("FontVariation.Setting(axisName='wght', value=", this.value, ")");
    }
}
