/*
 * A text span that applies a fixed letter spacing given in the same units as the text size. It
 * divides that spacing by the effective glyph width (text size times horizontal scale), because
 * Paint.setLetterSpacing expects ems. Measuring and drawing both use the same conversion, so
 * layout and rendering match.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // For example, a spacing of 2 with text size 20 and scale 1.0 gives 2 / 20 = 0.1 em.
        float textSize = textPaint.getTextSize();
        float textScaleX = textPaint.getTextScaleX() * textSize;
        // With a zero size or scale, the division is skipped and the paint's spacing is left
        // unchanged.
        if (textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textScaleX);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Same conversion as updateDrawState, so measured widths match the drawn ones.
        float textSize = textPaint.getTextSize();
        float textScaleX = textPaint.getTextScaleX() * textSize;
        if (textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textScaleX);
    }
}
