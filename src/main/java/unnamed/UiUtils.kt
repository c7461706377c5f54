package unnamed

/** Kotlin's map operations for Java callers. */
object UiUtils {
    /** A new map holding [map]'s entries and [pair], which replaces an entry with the same key (Kotlin's Map.plus). */
    @JvmStatic
    fun plusPair(map: Map<Any?, Any?>, pair: Pair3<Any?, Any?>): Map<Any?, Any?> = map + (pair.first to pair.second)

    /** The same for Kotlin's own [Pair]. */
    @JvmStatic
    fun plusPair(map: Map<Any?, Any?>, pair: Pair<Any?, Any?>): Map<Any?, Any?> = map + pair
}
