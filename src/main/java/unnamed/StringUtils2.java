package unnamed;

/**
 * Kotlin's text functions (kotlin.text) under the names these callers use.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Kotlin's toLong. */
    public static long parseLong(String text) {
        return Long.parseLong(text);
    }

    /** Kotlin's replace(oldChar, newChar). */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /** Kotlin's split(delimiters, limit); bit 4 of defaults means no limit. */
    public static java.util.List split(String text, String[] delimiters, int limit, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    /** Kotlin's substringAfterLast(delimiter, missingDelimiterValue). */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** Kotlin's substringBeforeLast(delimiter). */
    public static String substringBeforeLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** Kotlin's regionMatches. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
