/*
 * Implements the density and font-scale queries with fixed density and font-scale values, and
 * routes sp/dp conversion through a FontScaleConverter instead of multiplying by fontScale.
 * Equality and hashing cover all three fields, so two instances built from equal inputs compare
 * equal.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class DensityWithConverter implements ContentScope {
    public final FontScaleConverter converter;
    public final float density;
    public final float fontScale;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) object;
        // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f do not
        // match.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public int hashCode() {
        return this.converter.hashCode() + StringBuilderUtil.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public float toDp_GaN1DYA(long j) {
        // only values of the Sp unit type can be converted
        if ((j & 0xff00000000L) == 4294967296L) {
            return this.converter.convertSpToDp(Float.intBitsToFloat((int) j));
        }
        Logger2.fail("Only Sp can convert to Px");
        // This value is returned only if Logger2.fail returns.
        return 0.0f;
    }

    @Override
    public long toSp_0xMU5do(float f) {
        // The converter maps dp back to an sp amount, which is then packed as an Sp text unit.
        return TextUnitKt.getSp(this.converter.convertDpToSp(f));
    }

    @Override
    public String toString() {
        float f = this.density;
        float f2 = this.fontScale;
        FontScaleConverter unitConverter = this.converter;
        return "DensityWithConverter(density=" + f + ", fontScale=" + f2 + ", converter=" + unitConverter + ")";
    }
}
