package unnamed

/** Kotlin's listOf over an array, under the names the helpers call it: a read-only list of the elements in order. */
object Lists {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)

    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = listOf(elements)
}
