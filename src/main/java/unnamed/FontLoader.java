package unnamed;

import android.graphics.Typeface;

/**
 * Loads typefaces from a cursor, optionally applying a variation.
 */
public interface FontLoader {
    Typeface loadFontWithVariation(LabeledValue paramLabeledValue, Cursor2 paramCursor2, int paramInt);

    Typeface loadFont(Cursor2 paramCursor2, int paramInt);
}
