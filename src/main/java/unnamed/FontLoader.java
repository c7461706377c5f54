/*
 * Loads an Android Typeface from a FontWeight and an int, with one variant that also takes a
 * LabeledValue.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import android.graphics.Typeface;

public interface FontLoader {
    Typeface loadFontWithVariation(LabeledValue paramLabeledValue, FontWeight paramCursor2, int paramInt);

    Typeface loadFont(FontWeight paramCursor2, int paramInt);
}
