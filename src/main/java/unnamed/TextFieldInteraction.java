package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Calls the lowered UI code makes on this name, handed on to Compose: a text style (Compose's
 * {@link TextStyle}) copied with a new color, size or weight, and an empty spacer.
 */
public final class TextFieldInteraction {
    private TextFieldInteraction() {
    }

    /**
     * {@code style} with the color, font size and weight whose bit (0, 1, 2) in {@code defaults}
     * is clear; the other arguments stand where Compose's copy takes them and stay the style's.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, int textAlign, long lineHeight, Object textIndent, int defaults) {
        return TextStyleCopies.copyTextStyle(style, color, fontSize, fontWeight, defaults);
    }

    public static TextStyle copyWith(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, int textAlign, long lineHeight, Object textIndent, int defaults) {
        return TextStyleCopies.copyTextStyle(style, color, fontSize, fontWeight, defaults);
    }

    public static TextStyle copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, int textAlign, long lineHeight, Object textIndent, int defaults) {
        return TextStyleCopies.copyTextStyle(style, color, fontSize, fontWeight, defaults);
    }

    /** An empty box of {@code modifier}'s size. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
