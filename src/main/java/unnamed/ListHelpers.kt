package unnamed

/** Kotlin's list operations for Java callers. */
object ListHelpers {
    /** Kotlin's listOf in its compiled vararg form: the array's elements as a fixed-size list. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** A new list holding the elements of [collection] followed by [element] (Kotlin's plus). */
    @JvmStatic
    fun withElement(element: Any?, collection: Collection<Any?>): ArrayList<Any?> {
        val result = ArrayList<Any?>(collection.size + 1)
        result.addAll(collection)
        result.add(element)
        return result
    }

    /**
     * Kotlin's joinToString in its compiled default form: bit 0 of [defaults] leaves the separator
     * at ", ", bit 1 the prefix and bit 2 the postfix at "", bit 5 the transform unset; there is
     * no limit.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int,
    ): String = items.joinToString(
        separator = if (defaults and 1 != 0 || separator == null) ", " else separator,
        prefix = if (defaults and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (defaults and 4 != 0 || postfix == null) "" else postfix,
        transform = if (defaults and 32 != 0) null else transform,
    )

    @JvmStatic
    fun toByteArray(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()
}
