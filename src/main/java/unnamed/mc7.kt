package unnamed

/** Kotlin's String comparisons (kotlin.text) under the obfuscated name some lowered code calls them by. */
object mc7 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun x0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** endsWith(suffix, ignoreCase) */
    @JvmStatic fun q0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** equals(other, ignoreCase), null-safe. */
    @JvmStatic fun r0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
