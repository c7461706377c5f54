/*
 * Holds an accent color and a list of background gradient values as an immutable value. Equality
 * uses ColorAlpha.equalsValue for the color and List.equals for the gradient. toString prints the
 * color through ColorAlpha.colorToString.
 */
package unnamed;

import java.util.List;

/**
 * 海报调色板：强调色与背景渐变。
 */
public final class PosterPalette {
    public final long accentColor;
    public final List backgroundGradient;

    public PosterPalette(long accentColor, List backgroundGradient) {
        this.accentColor = accentColor;
        this.backgroundGradient = backgroundGradient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterPalette)) {
            return false;
        }
        PosterPalette palette = (PosterPalette) other;
        if (!ColorAlpha.equalsValue(this.accentColor, palette.accentColor)) {
            return false;
        }
        // List.equals compares element by element in order, so the same colors in a different
        // order are not equal.
        return this.backgroundGradient.equals(palette.backgroundGradient);
    }

    @Override
    public final int hashCode() {
        int flags = ColorAlpha.FLAGS;
        // The color's Long hash is multiplied by 31 and added to the list's hash.
        return this.backgroundGradient.hashCode() + (Long.hashCode(this.accentColor) * 31);
    }

    @Override
    public final String toString() {
        return "PosterPalette(accentColor=" + ColorAlpha.colorToString(this.accentColor) + ", backgroundGradient=" + this.backgroundGradient + ")";
    }
}
