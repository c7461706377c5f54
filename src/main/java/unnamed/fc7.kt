package unnamed

/**
 * Kotlin's text functions (kotlin.text.StringsKt) under the obfuscated name some lowered code calls
 * them by. Where a call site passes Kotlin's default mask, a set bit leaves that argument at its
 * default (bit 2 the start index 0, bit 4 ignoreCase false).
 */
object fc7 {
    /** isBlank */
    @JvmStatic fun O0(text: CharSequence): Boolean = text.isBlank()

    /** trim */
    @JvmStatic fun q1(text: CharSequence): CharSequence = text.trim()

    /** substringBefore(delimiter): the whole text when the delimiter is absent. */
    @JvmStatic fun k1(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** contains(other, ignoreCase) */
    @JvmStatic fun C0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** indexOf(char, startIndex) */
    @JvmStatic fun L0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else startIndex)

    /** indexOf(string, startIndex, ignoreCase) */
    @JvmStatic fun M0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** take(n): the first n characters. */
    @JvmStatic fun o1(n: Int, text: String): String = text.take(n)

    /** trimStart(chars) */
    @JvmStatic fun u1(text: String, vararg chars: Char): String = text.trimStart(*chars)

    /** endsWith(char) */
    @JvmStatic fun G0(text: CharSequence, char: Char): Boolean = text.endsWith(char)

    /** removePrefix(prefix) */
    @JvmStatic fun W0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** split(delimiters) */
    @JvmStatic fun c1(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
