/*
 * Wraps a DensityProvider and forwards every unit conversion, density, font scale and look-ahead
 * query to it, while answering getLayoutDirection from its own stored value. It also serves as a
 * CacheEntryFactory, building MeasureResult objects after clamping and range-checking the size.
 * Only the layout direction and the size checks differ from the wrapped provider.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements CacheEntryFactory, DensityProvider {
    public final DensityProvider $$delegate;
    /**
     * Returned by getLayoutDirection in place of whatever the wrapped provider would report.
     */
    public final StoreCallback layoutDirection;

    public DensityDelegate(DensityProvider density, StoreCallback layoutDirection) {
        this.$$delegate = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toDp_u2uoSUM(float f) {
        return this.$$delegate.toDp_u2uoSUM(f);
    }

    @Override
    public final long toSp_kPz2Gy4(float f) {
        return this.$$delegate.toSp_kPz2Gy4(f);
    }

    @Override
    public final float getDensity() {
        return this.$$delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.$$delegate.getFontScale();
    }

    @Override
    public final StoreCallback getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.$$delegate.isLookingAhead();
    }

    @Override
    public final MeasureResult createEntry(int width, int height, Map alignmentLines1, Function1 placementBlock2, Function1 layoutBlock1) {
        // Negative sizes are raised to zero before the range check, so width -5 becomes 0 and
        // passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        boolean z = true;
        // A mask of -16777216 keeps only the top eight bits, so any value at or above 16777216
        // fails; 16777215 passes and 16777216 is reported through InternalAssert.fail.
        if ((width & (-16777216)) != 0) {
            z = false;
        } else if ((height & (-16777216)) != 0) {
            z = false;
        }
        if (!z) {
            InternalAssert.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The layout block argument is not used; only the size, alignment lines and placement
        // block go into the result.
        return new MeasureResult(width, height, alignmentLines1, placementBlock2);
    }

    @Override
    public final int roundToPx_0680j_4(float f) {
        return this.$$delegate.roundToPx_0680j_4(f);
    }

    @Override
    public final float toDp_GaN1DYA(long j2) {
        return this.$$delegate.toDp_GaN1DYA(j2);
    }

    @Override
    public final long toSp_kPz2Gy4_2(int i2) {
        return this.$$delegate.toSp_kPz2Gy4_2(i2);
    }

    @Override
    public final float toDp_u2uoSUM_2(int i2) {
        return this.$$delegate.toDp_u2uoSUM_2(i2);
    }

    @Override
    public final long toDpSize_k_rfVVM(long j2) {
        return this.$$delegate.toDpSize_k_rfVVM(j2);
    }

    @Override
    public final float toPx_0680j_4(float f) {
        return this.$$delegate.toPx_0680j_4(f);
    }

    @Override
    public final int roundToPx__R2X_6o(long j2) {
        return this.$$delegate.roundToPx__R2X_6o(j2);
    }

    @Override
    public final float toPx__R2X_6o(long j2) {
        return this.$$delegate.toPx__R2X_6o(j2);
    }

    @Override
    public final long toSize_XkaWNTQ(long j2) {
        return this.$$delegate.toSize_XkaWNTQ(j2);
    }

    @Override
    public final long toSp_0xMU5do(float f) {
        return this.$$delegate.toSp_0xMU5do(f);
    }
}
