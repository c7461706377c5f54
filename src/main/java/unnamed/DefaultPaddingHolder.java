/*
 * Shared spring animation spec with no bounce, medium stiffness and no visibility threshold
 * passed.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
public abstract class DefaultPaddingHolder {
    public static final AnimationSpec DEFAULT_PADDING = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMedium, null);
}
