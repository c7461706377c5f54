/*
 * Wraps an int mode with value equality and a readable name: 0, 1 and 2 print as Default, None and
 * All. Any other value gets a name built around the number instead of an exception.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int i) {
        this.value = i;
    }

    public static String describeMatch(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        if (i == 2) {
            return "EmojiSupportMatch.All";
        }
        // Reached for every int other than 0, 1 and 2, negatives included, so toString never
        // throws for an out-of-range value.
        return StringFormat.concatWithInt("Invalid(value=", i, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only value is compared, so two instances holding the same int are equal, and hashCode
        // agrees because it also uses only value.
        if (!(obj instanceof EmojiSupportMatch) || this.value != ((EmojiSupportMatch) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describeMatch(this.value);
    }
}
