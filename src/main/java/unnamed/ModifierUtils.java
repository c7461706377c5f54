package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Padding helpers of the lowered UI code under this holder's name, handed on to
 * {@link PaddingModifiers}.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }
}
