package unnamed

/** Kotlin's collection functions (kotlin.collections) under the obfuscated name some lowered code calls them by. */
object dh0 {
    /**
     * joinToString(separator, prefix, postfix, transform); a set bit of Kotlin's default mask leaves
     * that argument at its default (1 separator ", ", 2 prefix "", 4 postfix "", 32 transform).
     */
    @JvmStatic
    fun E0(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(
        separator = if (mask and 1 != 0) ", " else separator!!,
        prefix = if (mask and 2 != 0) "" else prefix!!,
        postfix = if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform,
    )
}
