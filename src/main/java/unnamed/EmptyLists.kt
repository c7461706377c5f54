package unnamed

/** Kotlin's emptyList(): the shared empty, unmodifiable list. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
