/*
 * Value object pairing includeFontPadding with an int emojiSupportMatch and compared on both
 * fields. Default and the no-argument constructor both produce (0, false).
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        // Two styles are equal only when both the padding flag and the match value agree.
        if (this.includeFontPadding != ((PlatformParagraphStyle) other).includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == ((PlatformParagraphStyle) other).emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // For the default (false, 0) the result is Boolean.hashCode(false) * 31 + 0 = 1237 * 31 =
        // 38347.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + Integer.hashCode(this.emojiSupportMatch);
    }

    @Override
    public final String toString() {
        // emojiSupportMatch is shown through EmojiSupportMatch.describeMatch instead of as a raw
        // int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", " + "emojiSupportMatch=" + EmojiSupportMatch.describeMatch(this.emojiSupportMatch) + ')';
    }
}
