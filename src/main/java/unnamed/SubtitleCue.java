/*
 * Holds one subtitle cue: its index, start and end times in milliseconds, and non-null text.
 * Equality and hashing are field-wise.
 */
package unnamed;

public final class SubtitleCue {
    public final int index;
    public final long startMs;
    public final long endMs;
    public final String text;

    public SubtitleCue(String text, long startMs, int index, long endMs) {
        // A null text fails here with a NullPointerException, so text is never null afterward.
        text.getClass();
        this.index = index;
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleCue)) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        return index == subtitleCue.index && startMs == subtitleCue.startMs && endMs == subtitleCue.endMs && SharedHelpers.areEqual(text, subtitleCue.text);
    }

    @Override
    public final int hashCode() {
        // Chains index, startMs and endMs through hashCombineLong with 31 as the multiplier, then
        // adds the text hash. This covers the same four fields that equals compares.
        return text.hashCode() + MiscUtils.hashCombineLong(MiscUtils.hashCombineLong(Integer.hashCode(index) * 31, 31, startMs), 31, endMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubtitleCue(index=");
        sb.append(index);
        sb.append(", startMs=");
        sb.append(startMs);
        CommonUtils.appendLong(sb, ", endMs=", endMs, ", text=");
        return CommonUtils.appendTwo(sb, text, ")");
    }
}
