package unnamed

/**
 * Message and text joins: a value after a prefix, a value before a suffix.
 */
object StringJoin {

    /** The prefix followed by the value, e.g. (3, "status=") gives "status=3". */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value

    /** The value followed by the suffix, e.g. (5, " s") gives "5 s". */
    @JvmStatic
    fun join(value: Any?, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    /** Appends the text and the suffix to the builder and returns the whole. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, text: Any?, suffix: String): String =
        builder.append(text).append(suffix).toString()
}
