package unnamed

/**
 * String building and trimming helpers: the toString builders of the data classes, prefix and
 * suffix cuts, padding and truncation.
 */
object StringHelpers {

    /** A builder holding the five parts in order. */
    @JvmStatic
    fun beginToString(part0: String, part1: Any?, part2: String, part3: Any?, part4: String): StringBuilder =
        StringBuilder(part0).append(part1).append(part2).append(part3).append(part4)

    /** Appends the four parts and returns the whole text. */
    @JvmStatic
    fun appendStringsAndClose(builder: StringBuilder, part0: Any?, part1: String, part2: Any?, part3: String): String =
        builder.append(part0).append(part1).append(part2).append(part3).toString()

    /** Appends the value and the closing text and returns the whole text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: Any?, second: Any?): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun builderOf(part0: String, part1: Any?, part2: String, part3: Any?): StringBuilder =
        StringBuilder(part0).append(part1).append(part2).append(part3)

    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    @JvmStatic
    fun concat(first: String, second: Any?, third: String): String = first + second + third

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** The first count characters (all of a shorter text). */
    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun truncate(count: Int, text: String): String = text.take(count)

    /** The text left-padded with zeros to the length, e.g. (2, "5") gives "05". */
    @JvmStatic
    fun padStart(length: Int, text: String): String = text.padStart(length, '0')

    /** The text without the char at either end. */
    @JvmStatic
    fun trimChar(text: String, char: Char): String = text.trim(char)

    /** The part before the first delimiter, or missing when there is none. */
    @JvmStatic
    fun substringBefore(text: String, delimiter: String, missing: String): String = text.substringBefore(delimiter, missing)

    /** The part before the first delimiter, or the whole text when there is none. */
    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** The part after the last delimiter, or missing when there is none. */
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
