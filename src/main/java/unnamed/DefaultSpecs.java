/*
 * Holds one shared tween animation spec that runs 15 ms, has no delay and uses linear easing.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class DefaultSpecs {

    public static final TweenSpec defaultSpec = new TweenSpec(15, 0, EasingKt.getLinearEasing());
}
