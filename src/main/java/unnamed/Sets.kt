package unnamed

/** Kotlin's setOf over an array, under the name the helpers call it; the set keeps the array's order. */
object Sets {
    @JvmStatic
    fun <T> setOf(elements: Array<out T>): Set<T> = kotlin.collections.setOf(*elements)
}
