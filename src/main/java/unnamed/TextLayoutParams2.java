/*
 * Immutable set of text style parameters with value equality over all fields. hashCode folds the
 * fields into one 31-based running value.
 */
package unnamed;

import java.util.List;

public final class TextLayoutParams2 extends TextLayoutBase {
    public final String textColorInt;
    public final List textColorHex;
    public final int fontSize;
    public final int adjustedTextColor;
    public final float glowRadius;
    public final int glowColor;
    public final float shadowOffsetY;
    public final float shadowOffsetX;
    public final TextFieldModifier textColorARGB;
    public final TextFieldModifier textColorRGB;
    public final float shadowAlpha;
    public final float outlineAlpha;
    public final float glowAlpha;
    public final float strokeWidth;

    /**
     * Parameter order differs from field order; for example shadowOffsetY comes before
     * shadowOffsetX, so callers must pass arguments by position with care.
     */
    public TextLayoutParams2(String textColorInt, List textColorHex, int fontSize, TextFieldModifier textColorARGB, float glowRadius, TextFieldModifier textColorRGB, float shadowOffsetY, float shadowOffsetX, int glowColor, int adjustedTextColor, float glowAlpha, float outlineAlpha, float shadowAlpha, float strokeWidth) {
        this.textColorInt = textColorInt;
        this.textColorHex = textColorHex;
        this.fontSize = fontSize;
        this.textColorARGB = textColorARGB;
        this.glowRadius = glowRadius;
        this.textColorRGB = textColorRGB;
        this.shadowOffsetY = shadowOffsetY;
        this.shadowOffsetX = shadowOffsetX;
        this.glowColor = glowColor;
        this.adjustedTextColor = adjustedTextColor;
        this.glowAlpha = glowAlpha;
        this.outlineAlpha = outlineAlpha;
        this.shadowAlpha = shadowAlpha;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, not just the type.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TextLayoutParams2 that = (TextLayoutParams2) other;
        if (!SharedHelpers.objectsEqual(this.textColorInt, that.textColorInt)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.textColorARGB, that.textColorARGB)) {
            return false;
        }
        // Floats are compared with !=, so 0.0 and -0.0 count as equal, and a NaN in any float
        // field makes two separate instances unequal.
        if (this.glowRadius != that.glowRadius) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.textColorRGB, that.textColorRGB)) {
            return false;
        }
        if (this.shadowOffsetY != that.shadowOffsetY) {
            return false;
        }
        if (this.shadowOffsetX != that.shadowOffsetX) {
            return false;
        }
        if (this.glowColor != that.glowColor) {
            return false;
        }
        if (this.adjustedTextColor != that.adjustedTextColor) {
            return false;
        }
        if (this.glowAlpha != that.glowAlpha) {
            return false;
        }
        if (this.outlineAlpha != that.outlineAlpha) {
            return false;
        }
        if (this.shadowAlpha != that.shadowAlpha) {
            return false;
        }
        if (this.strokeWidth != that.strokeWidth) {
            return false;
        }
        if (this.fontSize != that.fontSize) {
            return false;
        }
        // The list is compared last, through its own equals.
        return SharedHelpers.objectsEqual(this.textColorHex, that.textColorHex);
    }

    @Override
    public final int hashCode() {
        // textColorInt must be non-null here, since its hashCode is called directly even though
        // equals accepts null. The list is folded in right after it.
        int result = MiscUtils.hashCombineList(textColorInt.hashCode() * 31, 31, this.textColorHex);
        int h = textColorARGB != null ? textColorARGB.hashCode() : 0;
        // A null modifier contributes 0, so with result 7 and h 0 the new result is 31 * 7 = 217,
        // and with result 10 and h 3 it is 31 * 13 = 403.
        result = 31 * (result + h);
        result = BuilderUtils.hashCombineFloat(this.glowRadius, result, 31);
        h = textColorRGB != null ? textColorRGB.hashCode() : 0;
        result = 31 * (result + h);
        result = BuilderUtils.hashCombineFloat(this.shadowOffsetY, result, 31);
        result = BuilderUtils.hashCombineFloat(this.shadowOffsetX, result, 31);
        result = StringFormat.hashCombineInt(this.glowColor, result, 31);
        result = StringFormat.hashCombineInt(this.adjustedTextColor, result, 31);
        result = BuilderUtils.hashCombineFloat(this.glowAlpha, result, 31);
        result = BuilderUtils.hashCombineFloat(this.outlineAlpha, result, 31);
        result = BuilderUtils.hashCombineFloat(this.shadowAlpha, result, 31);
        result = BuilderUtils.hashCombineFloat(this.strokeWidth, result, 31);
        // fontSize is added at the end without a further multiply by 31.
        return Integer.hashCode(this.fontSize) + result;
    }
}
