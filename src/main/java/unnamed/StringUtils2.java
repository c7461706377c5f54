package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's text functions (kotlin.text) under the names these callers use.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Kotlin's isBlank. */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Kotlin's startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Kotlin's startsWith(prefix, ignoreCase). */
    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Kotlin's endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Kotlin's equals(other, ignoreCase). */
    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /** Kotlin's equals(other, ignoreCase). */
    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /** Kotlin's equals(other, ignoreCase). */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /** Kotlin's == on two strings. */
    public static boolean objectsEqual(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's toIntOrNull. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** Kotlin's toLongOrNull. */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** Kotlin's toLongOrNull. */
    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** Kotlin's toLong. */
    public static long parseLong(String text) {
        return Long.parseLong(text);
    }

    /** Kotlin's replace(oldValue, newValue, ignoreCase). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** Kotlin's replace(oldChar, newChar). */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /** Kotlin's encodeToByteArray: the UTF-8 bytes. */
    public static byte[] encodeBytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    /** Kotlin's encodeToByteArray: the UTF-8 bytes. */
    public static byte[] encodeToBytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    /** Kotlin's encodeToByteArray: the UTF-8 bytes. */
    public static byte[] toUtf8Bytes(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }

    /** Kotlin's concatToString(startIndex, endIndex). */
    public static String concatToString(char[] chars, int startIndex, int endIndex) {
        return kotlin.text.StringsKt.concatToString(chars, startIndex, endIndex);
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
