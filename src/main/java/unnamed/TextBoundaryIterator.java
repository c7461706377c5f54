/*
 * Returns the text range just before or just after an offset, built by getRange, for moving by
 * character, word or line. impl must hold a BreakIterator for kinds 0 and 1, and a LayoutResult
 * for any other kind. For the iterator kinds, setText keeps the iterator on the same string as the
 * stored text. Empty text, or an offset at or beyond the edge in the direction of travel, gives
 * null.
 */
package unnamed;

import java.text.BreakIterator;

// kind 0 walks characters, kind 1 walks words, any other kind walks the lines of a text layout.
public final class TextBoundaryIterator extends ContentObserver {
    /**
     * Static slots for one instance of each kind.
     */
    public static TextBoundaryIterator characterInstance;
    public static TextBoundaryIterator wordInstance;
    public static TextBoundaryIterator lineInstance;
    public static final ResolvedDirection RTL = ResolvedDirection.Rtl;
    public static final ResolvedDirection LTR = ResolvedDirection.Ltr;
    /**
     * Cast to BreakIterator or LayoutResult depending on kind. The wrong type throws
     * ClassCastException.
     */
    public Object impl;
    public final int kind;

    public TextBoundaryIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int[] getPrecedingRange(int current) {
        switch (this.kind) {
            case 0:
                // Character mode clamps current to the text length, then walks back to the first
                // boundary. It returns the span from the boundary before it up to it. For "abc"
                // and current 5, this clamps to 3 and returns (2, 3).
                int length = this.getText().length();
                if (length > 0) {
                    if (current > 0) {
                        if (current > length) {
                            current = length;
                        }
                        do {
                            if (((BreakIterator) this.impl).isBoundary(current)) {
                                int start = ((BreakIterator) this.impl).preceding(current);
                                return start != -1 ? this.getRange(start, current) : null;
                            }
                            current = ((BreakIterator) this.impl).preceding(current);
                        } while (current != -1);
                    }
                    return null;
                }
                return null;
            case 1:
                length = this.getText().length();
                if (length > 0) {
                    if (current > 0) {
                        if (current > length) {
                            current = length;
                        }
                        do {
                            // Word mode stops once current follows a word character or ends a
                            // word. The range is kept only if its start begins a word. For "hi
                            // there" and current 8, the preceding boundary is 3, so the result is
                            // (3, 8).
                            if (current <= 0 || this.isWordChar(current - 1) || this.isWordEnd(current)) {
                                BreakIterator iterator = (BreakIterator) this.impl;
                                int start = iterator.preceding(current);
                                return start != -1 && this.isWordChar(start) && (start == 0 || this.isWordChar(start - 1) == false) ? this.getRange(start, current) : null;
                            }
                            current = ((BreakIterator) this.impl).preceding(current);
                        } while (current != -1);
                    }
                    return null;
                }
                return null;
            default:
                if (this.getText().length() > 0) {
                    if (current > 0) {
                        length = this.getText().length();
                        LayoutResult layoutResult = (LayoutResult) this.impl;
                        ResolvedDirection ltr = TextBoundaryIterator.LTR;
                        int line;
                        // Past the end, the last line is used. Otherwise the line containing
                        // current is used, stepped back by one unless current lies just past that
                        // line's end offset, so the result is the previous line.
                        if (current > length) {
                            line = layoutResult.paragraphs.getLineForOffset(this.getText().length());
                        } else {
                            line = layoutResult.paragraphs.getLineForOffset(current);
                            if (this.findOffsetForDirection(line, ltr) + 1 != current) {
                                --line;
                            }
                        }
                        // A negative line means there is no earlier line, which gives null.
                        if (line >= 0) {
                            return this.getRange(this.findOffsetForDirection(line, TextBoundaryIterator.RTL), this.findOffsetForDirection(line, ltr) + 1);
                        }
                    }
                    return null;
                }
                return null;
        }
    }

    @Override
    public final int[] getNextRange(int current) {
        switch (this.kind) {
            case 0:
                int length = this.getText().length();
                if (length > 0) {
                    if (current < length) {
                        // Negative offsets are treated as 0. For "abc" and current -2, the result
                        // is (0, 1).
                        if (current < 0) {
                            current = 0;
                        }
                        do {
                            if (((BreakIterator) this.impl).isBoundary(current)) {
                                int end = ((BreakIterator) this.impl).following(current);
                                return end != -1 ? this.getRange(current, end) : null;
                            }
                            current = ((BreakIterator) this.impl).following(current);
                        } while (current != -1);
                    }
                    return null;
                }
                return null;
            case 1:
                length = this.getText().length();
                if (length > 0) {
                    if (current < length) {
                        if (current < 0) {
                            current = 0;
                        }
                        do {
                            // Word mode skips forward until current is on a word character. The
                            // span to the next boundary is returned only if that boundary ends a
                            // word. For "hi there" and current 2, this skips to 3 and returns (3,
                            // 8).
                            if (this.isWordChar(current) || this.isWordChar(current) && (current == 0 || this.isWordChar(current - 1) == false)) {
                                BreakIterator iterator = (BreakIterator) this.impl;
                                int end = iterator.following(current);
                                if (end != -1 && this.isWordEnd(end)) {
                                    return this.getRange(current, end);
                                }
                                return null;
                            }
                            current = ((BreakIterator) this.impl).following(current);
                        } while (current != -1);
                    }
                    return null;
                }
                return null;
            default:
                if (this.getText().length() > 0) {
                    if (current < this.getText().length()) {
                        LayoutResult layoutResult = (LayoutResult) this.impl;
                        ResolvedDirection rtl = TextBoundaryIterator.RTL;
                        int line;
                        if (current < 0) {
                            line = layoutResult.paragraphs.getLineForOffset(0);
                        } else {
                            line = layoutResult.paragraphs.getLineForOffset(current);
                            // current's own line is used only when current is exactly that line's
                            // start offset. Otherwise the next line is used. Past the last line,
                            // the result is null.
                            if (this.findOffsetForDirection(line, rtl) != current) {
                                ++line;
                            }
                        }
                        return line < ((LayoutResult) this.impl).paragraphs.lineCount ? this.getRange(this.findOffsetForDirection(line, rtl), this.findOffsetForDirection(line, TextBoundaryIterator.LTR) + 1) : null;
                    }
                    return null;
                }
                return null;
        }
    }

    // Line start when the line's paragraph runs against the given direction, otherwise the line's last offset.
    public int findOffsetForDirection(int line, ResolvedDirection textDirection) {
        LayoutResult layoutResult = (LayoutResult) this.impl;
        // Direction is taken from the paragraph at the line's first offset. Callers pass RTL to
        // get a range start, and LTR plus one to get an exclusive range end.
        int lineStart = layoutResult.getLineStart(line);
        return textDirection != layoutResult.getParagraphDirection(lineStart) ? ((LayoutResult) this.impl).getLineStart(line) : ((LayoutResult) this.impl).paragraphs.getLineEnd(line, false) - 1;
    }

    public void setText(String p) {
        switch (this.kind) {
            case 0:
                // The iterator kinds store the text and also load it into the BreakIterator, so
                // its boundaries index the same string.
                this.text = p;
                ((BreakIterator) this.impl).setText(p);
                break;
            case 1:
                this.text = p;
                ((BreakIterator) this.impl).setText(p);
                break;
            default:
                // Line mode stores only the text. Its offsets come from the LayoutResult in impl.
                this.text = p;
        }
    }

    /**
     * True when the character before index is a word character and index is the text end or a
     * non-word character. In "hi!", index 2 is a word end.
     */
    public boolean isWordEnd(int index) {
        return index > 0 && this.isWordChar(index - 1) && (index == this.getText().length() || !this.isWordChar(index));
    }

    /**
     * Out-of-range indexes return false, so callers can probe index - 1 at 0, or probe length
     * itself, without their own bounds checks.
     */
    public boolean isWordChar(int index) {
        if (index >= 0 && index < this.getText().length()) {
            return Character.isLetterOrDigit(this.getText().codePointAt(index));
        }
        return false;
    }
}
