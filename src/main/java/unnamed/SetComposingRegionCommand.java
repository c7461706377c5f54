package unnamed;

import androidx.compose.ui.text.input.EditCommand;
/**
 * An {@link EditCommand} that sets the composing region of an {@link EditingBuffer}.
 *
 * Applying this command replaces any previous composing region. The offsets are
 * coerced to the current buffer bounds at apply time, and a zero-length region
 * leaves the buffer without a composition.
 *
 * The class is a simple (start, end) pair with value-equality semantics.
 */
public final class SetComposingRegionCommand implements EditCommand {

    /** Start offset of the composing region. */
    public final int start;

    /** End offset of the composing region. */
    public final int end;

    /** Creates a new command that will mark [start, end) as the composing region. */
    public SetComposingRegionCommand(int start, int end) {
        // The offsets are stored unchecked; negative or reversed values are allowed and are
        // handled in apply.
        this.start = start;
        this.end = end;
    }

    /**
     * Applies the command to an {@link EditingBuffer}. Any existing composition in
     * the buffer is cleared first. Offsets are coerced to the buffer length before calling
     * {@link EditingBuffer#setComposition(int, int)}, where a non-empty region becomes the
     * new composition. An empty region (start == end) leaves the buffer without a
     * composition.
     */
    @Override
    public void apply(EditingBuffer buffer) {
        // Local copy of the buffer so we can read the text length.
        TextBuffer textBuffer = buffer.textBuffer;

        // If there is currently a composition, clear it.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        // Clamp the requested offsets to the valid range [0, buffer.length].
        int safeStart = MathUtils.coerceInInt(start, 0, textBuffer.length());
        // For example, with a buffer of length 5, start 8 and end 2 clamp to 5 and 2, and the
        // composition becomes [2, 5).
        int safeEnd   = MathUtils.coerceInInt(end,   0, textBuffer.length());

        if (safeStart != safeEnd) {
            if (safeStart < safeEnd) {
                buffer.setComposition(safeStart, safeEnd);
            } else {
                // Swap so callee always receives (min, max).
                buffer.setComposition(safeEnd, safeStart);
            }
        }
        // A zero-length region is a no-op: composing is already cleared above.
    }

    // -------------------------------------------------------------------------
    // equals / hashCode / toString
    // -------------------------------------------------------------------------

    /** Two commands are equal when their start AND end offsets match. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
        // Compares the raw offsets, not the clamped ones. (7, 9) and (8, 9) are unequal even when
        // both would clamp to the same range on a shorter buffer.
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; overflow in start * 31 simply wraps.
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return FormatHelpers.concat("SetComposingRegionCommand(start=", start, ", end=", end, ")");
    }
}
