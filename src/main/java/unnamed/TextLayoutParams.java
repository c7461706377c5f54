/*
 * Holds the settings that decide how text is measured and laid out: a TextPaint, a text direction,
 * a break strategy and a hyphenation frequency, taken from a PrecomputedText.Params or given
 * directly. equals compares the paint one attribute at a time instead of by identity, so two
 * distinct paints with the same settings give equal params. hashCode hashes a subset of those
 * attributes, so equal objects hash alike.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * equals, hashCode and toString read this paint each time they run, so later changes to it
     * change their results.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic direction;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic,
            int i, int i2) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(i)
                    .setHyphenationFrequency(i2)
                    .setTextDirection(textDirectionHeuristic).build();
        }
        this.paint = textPaint;
        this.direction = textDirectionHeuristic;
        this.breakStrategy = i;
        this.hyphenationFrequency = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextLayoutParams) {
            TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
            // The two int fields are checked first, and the paint attributes are compared only
            // when both match.
            if (this.breakStrategy == textLayoutParams.breakStrategy
                    && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency) {
                TextPaint textPaint = this.paint;
                float textSize = textPaint.getTextSize();
                TextPaint textPaint2 = textLayoutParams.paint;
                // Size, scale, skew and spacing are floats compared with ==, so a NaN never
                // matches, even itself. Font feature settings go through TextUtils.equals, which
                // treats two nulls as equal, typefaces are checked for null before equals, and
                // direction is compared by reference.
                return textSize == textPaint2.getTextSize()
                        && textPaint.getTextScaleX() == textPaint2.getTextScaleX()
                        && textPaint.getTextSkewX() == textPaint2.getTextSkewX()
                        && textPaint.getLetterSpacing() == textPaint2.getLetterSpacing()
                        && textPaint.isElegantTextHeight() == textPaint2.isElegantTextHeight()
                        && TextUtils.equals(textPaint.getFontFeatureSettings(),
                                textPaint2.getFontFeatureSettings())
                        && textPaint.getFlags() == textPaint2.getFlags()
                        && textPaint.getTextLocales().equals(textPaint2.getTextLocales())
                        && (textPaint.getTypeface() == null
                        ? textPaint2.getTypeface() == null
                        : textPaint.getTypeface().equals(textPaint2.getTypeface()))
                        && this.direction == textLayoutParams.direction;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        // Font feature settings are compared in equals but left out of the hash; leaving fields
        // out still keeps equal objects hashing alike.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()),
                Float.valueOf(textPaint.getTextScaleX()),
                Float.valueOf(textPaint.getTextSkewX()),
                Float.valueOf(textPaint.getLetterSpacing()),
                Integer.valueOf(textPaint.getFlags()),
                textPaint.getTextLocales(), textPaint.getTypeface(),
                Boolean.valueOf(textPaint.isElegantTextHeight()),
                this.direction, Integer.valueOf(this.breakStrategy),
                Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // variationSettings is printed here although equals does not
        // compare it.
        StringBuilder sb = new StringBuilder("{");
        // The text lists paint settings but leaves out flags and font feature settings.
        TextPaint textPaint = this.paint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.direction);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
