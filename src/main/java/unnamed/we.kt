package unnamed

import kotlin.LazyThreadSafetyMode

/** Kotlin's list builders and lazy under the obfuscated name some lowered code calls them by. */
object we {
    /** listOf(elements) */
    @JvmStatic fun Q(elements: Array<Any?>): List<Any?> = listOf(*elements)

    /** listOf(element) */
    @JvmStatic fun P(element: Any?): List<Any?> = listOf(element)

    /** arrayListOf(elements) */
    @JvmStatic fun R(elements: Array<Any?>): ArrayList<Any?> = arrayListOf(*elements)

    /** lastIndex */
    @JvmStatic fun K(list: List<*>): Int = list.lastIndex

    /** lazy(mode, initializer) */
    @JvmStatic fun <T> M(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** Kotlin's throwIndexOverflow: an indexed loop ran past Int.MAX_VALUE. */
    @JvmStatic fun c0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
