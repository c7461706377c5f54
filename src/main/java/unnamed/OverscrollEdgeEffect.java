/*
 * EdgeEffect that caches the screen density when it is built and sets distance back to zero before
 * each pull, absorb or release is passed on to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    public float distance;
    public final float density;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density unchanged, so 2.75 stays 2.75.
        this.density = context.getResources().getDisplayMetrics().density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.distance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.distance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        this.distance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f, float f2) {
        this.distance = 0.0f;
        super.onPull(f, f2);
    }
}
