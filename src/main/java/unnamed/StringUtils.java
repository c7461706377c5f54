package unnamed;

/**
 * Kotlin's text functions (kotlin.text) under the names these callers use.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's isEmpty: no characters. */
    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    /** Kotlin's isNullOrBlank. */
    public static boolean isNullOrBlank(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's contains(char). */
    public static boolean contains(String text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    /** Kotlin's contains(char). */
    public static boolean containsChar(String text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    /** Kotlin's trim(): without leading and trailing whitespace. */
    public static String trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** Kotlin's trim(): without leading and trailing whitespace. */
    public static String trimText(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** Kotlin's trim(): without leading and trailing whitespace. */
    public static String trimWhitespace(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** Kotlin's trim(): without leading and trailing whitespace. */
    public static String trimmed(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** Kotlin's trim() on a char sequence. */
    public static CharSequence normalizeWhitespace(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's trim(ch) at both ends. */
    public static String trimChar(String text, char ch) {
        return kotlin.text.StringsKt.trim(text, new char[]{ch});
    }

    /** Kotlin's trimEnd(ch). */
    public static String trimEnd(String text, char ch) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{ch});
    }

    /** Kotlin's trimEnd(ch). */
    public static String trimEndChar(String text, char ch) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{ch});
    }

    /** Kotlin's trimEnd(ch). */
    public static String trimTrailing(String text, char ch) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{ch});
    }

    /** Kotlin's trimStart(ch). */
    public static String trimStart(String text, char ch) {
        return kotlin.text.StringsKt.trimStart(text, new char[]{ch});
    }

    /** Kotlin's removePrefix of a one-character prefix. */
    public static String removePrefix(String text, char prefix) {
        return kotlin.text.StringsKt.removePrefix(text, String.valueOf(prefix));
    }

    /** Kotlin's substringBefore(delimiter); the whole text when it is missing. */
    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** Kotlin's substringBefore(delimiter); the whole text when it is missing. */
    public static String substringBeforeChar(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** Kotlin's substringBeforeLast(delimiter). */
    public static String substringBeforeLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** Kotlin's substringAfterLast(delimiter). */
    public static String substringAfterLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** Kotlin's substringAfterLast(delimiter, missingDelimiterValue). */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** Kotlin's substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** Kotlin's substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfterChar(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** Kotlin's substringAfter(delimiter, missingDelimiterValue). */
    public static String afterChar(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** Kotlin's take(count): the first count characters. */
    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** Kotlin's take(count): the first count characters. */
    public static String takeFirst(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** Kotlin's take(count): the first count characters. */
    public static String firstChars(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** Kotlin's padStart(length, '0'). */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** The prefix followed by the number. */
    public static String concatWithInt(int value, String prefix) {
        return prefix + value;
    }

    /** Kotlin's split(delimiters). */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's split(delimiters, limit); bit 4 of defaults means no limit. */
    public static java.util.List split(String text, String[] delimiters, int limit, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    /** Kotlin's indexOf(ch, startIndex); bit 2 of defaults means from the start. */
    public static int indexOf(String text, char ch, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** Kotlin's indexOf(ch, startIndex); bit 2 of defaults means from the start. */
    public static int indexOfChar(String text, char ch, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** Kotlin's indexOf(other, startIndex, ignoreCase). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, ignoreCase);
    }

    /** Kotlin's lastIndexOf(ch, startIndex). */
    public static int lastIndexOf(String text, char ch, int startIndex, int defaults) {
        return kotlin.text.StringsKt.lastIndexOf(text, ch, (defaults & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex, false);
    }
}
