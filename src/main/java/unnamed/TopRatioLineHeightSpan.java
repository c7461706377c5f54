/*
 * Line height span that forces lines of text to a fixed height and splits the added or removed
 * space above and below the glyphs by a top ratio. The first call computes the adjusted metrics
 * and caches them in fields, and every later line reuses them, so one instance belongs to one
 * layout. The first line, and the line ending at offset alignLine, may keep the font's own ascent
 * or descent, depending on alignTop, alignBottom and mode.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {

    /**
     * MIN_VALUE means the metrics are not yet computed; the first call to chooseHeight fills them.
     */
    public int adjustedAscent = Integer.MIN_VALUE;
    public int adjustedTop = Integer.MIN_VALUE;
    public int adjustedBottom = Integer.MIN_VALUE;
    public int adjustedDescent = Integer.MIN_VALUE;

    public final int alignLine;
    public final boolean alignTop;
    public final boolean alignBottom;

    public final int mode;
    public final float topRatio;

    public final float lineHeight;

    /**
     * Records how far the first-line ascent and last-line descent moved beyond the font's own;
     * stays zero in the branches that keep the font metrics.
     */
    public int extraDescent;

    public int extraAscent;

    public TopRatioLineHeightSpan(float lineHeight, int alignLine, boolean alignTop, boolean alignBottom, float topRatio, int mode) {
        this.lineHeight = lineHeight;
        this.alignLine = alignLine;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.mode = mode;
        // -1 is accepted as a marker: the ratio is then taken from the font's ascent share at
        // layout time.
        if (!(0.0f <= topRatio && topRatio <= 1.0f)) {
            if (!(topRatio == -1.0f)) {
                ArgumentErrors.fail("topRatio should be in [0..1] range or -1");
            }
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int top, int bottom, Paint.FontMetricsInt fm) {
        // A zero or negative glyph height leaves the metrics untouched.
        if (fm.descent - fm.ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.alignLine;
        int mode = this.mode;
        boolean alignBottom = this.alignBottom;
        boolean alignTop = this.alignTop;
        // A single line that is both first and last, with both edges aligned, keeps its font
        // metrics, except in mode 2.
        if (isFirstLine && isLastLine && alignTop && alignBottom && mode != 2) {
            return;
        }
        if (this.adjustedAscent == Integer.MIN_VALUE) {
            int height = (int) Math.ceil(this.lineHeight);
            // A positive diff is space to add and a negative one space to remove; lineHeight 30.2
            // gives height 31, and with ascent -20 and descent 5, diff is 6.
            int diff = height - (fm.descent - fm.ascent);
            // Mode 1 never shrinks: when the font already fills the height, all four metrics stay
            // at the font's values.
            if (mode == 1 && diff <= 0) {
                int ascent = fm.ascent;
                this.adjustedTop = ascent;
                int descent = fm.descent;
                this.adjustedBottom = descent;
                this.adjustedAscent = ascent;
                this.adjustedDescent = descent;
                this.extraAscent = 0;
                this.extraDescent = 0;
            } else {
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    // With -1, the font's ascent share is used: ascent -20 and descent 5 give 0.8.
                    ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }
                // Growing puts (1 - ratio) of diff below the descent: 0.2 times 6 rounds up to 2,
                // so the bottom becomes 7 and the top 7 - 31 = -24. Shrinking moves the bottom up:
                // ratio 0.5 with diff -5 gives ceil(-2.5) = -2.
                int shift = (int) (diff <= 0 ? Math.ceil(ratio * diff) : Math.ceil((1.0f - ratio) * diff));
                int newBottom = fm.descent + shift;
                this.adjustedBottom = newBottom;
                this.adjustedTop = newBottom - height;
                // In mode 0, or whenever the line grows, aligned edges keep the font value and the
                // other edges take the adjusted one; the extras record the difference.
                if (mode == 0 || diff >= 0) {
                    this.adjustedAscent = alignTop ? fm.ascent : this.adjustedTop;
                    this.adjustedDescent = alignBottom ? fm.descent : this.adjustedBottom;
                    this.extraAscent = fm.ascent - this.adjustedAscent;
                    this.extraDescent = this.adjustedDescent - fm.descent;
                } else if (mode == 2) {
                    this.adjustedAscent = alignTop ? Math.max(fm.ascent, this.adjustedTop) : Math.min(fm.ascent, this.adjustedTop);
                    this.adjustedDescent = alignBottom ? Math.min(fm.descent, this.adjustedBottom) : Math.max(fm.descent, this.adjustedBottom);
                    this.extraAscent = 0;
                    this.extraDescent = 0;
                }
            }
        }
        // Only the first line gets the ascent choice and only the last line the descent choice;
        // inner lines get the plain fixed-height top and bottom.
        fm.ascent = isFirstLine ? this.adjustedAscent : this.adjustedTop;
        fm.descent = isLastLine ? this.adjustedDescent : this.adjustedBottom;
    }
}
