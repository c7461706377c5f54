/*
 * Wraps an Android Magnifier, unpacking positions from long values and packing sizes into them,
 * each long holding two 32-bit halves.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements CancelHandle {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(float f, long j, long j2) {
        // j carries two float bit patterns, x in the high 32 bits and y in the low 32, so
        // floatToIntBits(10f) << 32 | floatToIntBits(20f) shows the magnifier at (10, 20).
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes in the high half and height in the low; the mask keeps a height's sign bits
        // out of the width half, so width 100 and height 50 give (100L << 32) | 50.
        return (this.magnifier.getHeight() & 4294967295L) | ((long) this.magnifier.getWidth()) << 32;
    }

    public final void update() {
        this.magnifier.update();
    }
}
