package unnamed

/**
 * Kotlin's text functions (kotlin.text.StringsKt) under the obfuscated name some lowered code calls
 * them by. Where a call site passes Kotlin's default mask, a set bit leaves that argument at its
 * default (bit 2 the start index 0, bit 4 ignoreCase false).
 */
object fc7 {
    /** substringBefore(delimiter): the whole text when the delimiter is absent. */
    @JvmStatic fun k1(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** indexOf(char, startIndex) */
    @JvmStatic fun L0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else startIndex)

    /** indexOf(string, startIndex, ignoreCase) */
    @JvmStatic fun M0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** take(n): the first n characters. */
    @JvmStatic fun o1(n: Int, text: String): String = text.take(n)

    /** endsWith(char) */
    @JvmStatic fun G0(text: CharSequence, char: Char): Boolean = text.endsWith(char)

    /** split(delimiters) */
    @JvmStatic fun c1(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
