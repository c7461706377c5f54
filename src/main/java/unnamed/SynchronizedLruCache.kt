package unnamed

/**
 * Image cache access times waiting to be written, by cache key; every read and write holds [lock].
 * The kind is kept as given.
 */
class SynchronizedLruCache(@JvmField val kind: Int) {
    @JvmField
    val lock = Any()

    @JvmField
    val accessTimes = LinkedHashMap<String, Long>()
}
