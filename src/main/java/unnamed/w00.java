/*
 * A horizontal alignment driven by bias a, where -1 places the child at the start, 0 at the centre
 * and 1 at the end. The bias is mirrored for non-LTR layouts.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class w00 implements Alignment.Horizontal {
    public final float a;

    public w00(float a) {
        this.a = a;
    }

    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // For example, a child of 20 in a space of 100 with bias 0.5 gives half the gap = 40. In
        // LTR the result is 1.5 × 40 = 60; in RTL it is 0.5 × 40 = 20.
        return Math.round((1.0F + (layoutDirection != LayoutDirection.Ltr ? this.a * -1.0f : this.a)) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof w00)) {
            return false;
        }
        return Float.compare(this.a, ((w00) obj).a) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.a + ')';
    }
}
