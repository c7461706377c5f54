/*
 * Static wrappers over platform window insets calls: building animation bounds and animations,
 * setting insets on a WindowInsets.Builder, and changing system bar behavior and appearance
 * through a WindowInsetsController.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setTransientBarsBehavior(WindowInsetsController controller) {
        // Bars hidden by the app can be shown for a short time with a swipe.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void clearSystemBarsAppearanceMask(WindowInsetsController controller, int mask) {
        // Turns off every appearance bit inside mask and leaves the rest alone. A mask of
        // APPEARANCE_LIGHT_STATUS_BARS turns off the light status bar appearance.
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setLightNavigationBarsAppearance(WindowInsetsController controller, int appearance) {
        // Only the light navigation bar bit changes: passing that bit turns it on, and passing 0
        // turns it off.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
