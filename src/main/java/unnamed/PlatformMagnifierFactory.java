/*
 * Builds platform Magnifier instances for a view and wraps them in MagnifierImpl. It either takes
 * the platform's default magnifier, or converts the requested size, corner radius and elevation to
 * pixels through the density scope and sets only the values that are specified.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {

    public static final PlatformMagnifierFactory INSTANCE;
    static {
        PlatformMagnifierFactory factory = new PlatformMagnifierFactory();
        INSTANCE = factory;
    }

    public final boolean canUpdateZoom() {
        return true;
    }

    public final CancelHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, ContentScope density, float initialZoom) {
        // In this branch every other argument is ignored.
        if (useTextDefault) {
            Magnifier magnifier = new Magnifier(view);
            return new MagnifierImpl(magnifier);
        }
        long size2 = density.toSize_XkaWNTQ(size);
        float cornerRadiusPx = density.toPx_0680j_4(cornerRadius);
        float elevationPx = density.toPx_0680j_4(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L marks an unspecified size
        if (size2 != 9205357640488583168L) {
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32; each is rounded to whole pixels.
            float width = Float.intBitsToFloat((int) (size2 >> 32));
            builder.setSize(AnimationUtils.roundFloatToInt(width), AnimationUtils.roundFloatToInt(Float.intBitsToFloat((int) (size2 & 0xffffffffL))));
        }
        // NaN means unset and leaves the builder's own default in place; clipping, in contrast, is
        // always set.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new MagnifierImpl(magnifier);
    }
}
