package unnamed;

import androidx.compose.animation.core.AnimationSpec;
public abstract class DefaultPaddingHolder {
    public static final AnimationSpec DEFAULT_PADDING = AnimationUtils.springDefault(0.0f, 0.0f, 7, null);
}
