/*
 * Holds fling-physics constants read once at class load: the platform scroll friction and a
 * deceleration exponent.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction;
    public static final double decelerationRate;
    public static final double decelerationRateMinusOne;

    static {
        float friction = ViewConfiguration.getScrollFriction();
        scrollFriction = friction;
        // ln(0.78) / ln(0.9) is about 2.358, so the value below is about 1.358.
        double dLog = Math.log(0.78d) / Math.log(0.9d);
        decelerationRate = dLog;
        decelerationRateMinusOne = dLog - 1.0d;
    }
}
