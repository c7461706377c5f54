/*
 * Adapts android.widget.Magnifier. show applies an optional zoom, then unpacks two floats from
 * each packed long (the high 32 bits first, the low 32 bits second) and calls the two- or
 * four-argument show.
 */
package unnamed;

import android.widget.Magnifier;

// android.widget.Magnifier 的适配实现
public final class MagnifierImpl extends MagnifierWrapper {

    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void show(float zoom, long sourceCenter, long size) {

        // zoom 为 NaN 时不修改缩放
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }

        // The mask clears the sign bit of both halves before the comparison with the sentinel. A
        // size that matches regardless of sign falls back to the two-argument show.
        if ((0x7FFFFFFF_7FFFFFFFL & size) != 9205357640488583168L) {

            this.magnifier.show(
                    Float.intBitsToFloat((int) (sourceCenter >> 32)),
                    Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL)),
                    Float.intBitsToFloat((int) (size >> 32)),
                    Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))
            );
        } else {
            // Unspecified
            this.magnifier.show(
                    Float.intBitsToFloat((int) (sourceCenter >> 32)),
                    Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL))
            );
        }
    }
}
