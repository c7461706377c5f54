package unnamed

/**
 * An access-ordered map that keeps at most [initialCapacity] entries, dropping the least recently
 * used one past that. The kind is kept as given.
 */
class LruCache2<K, V>(
    loadFactor: Float,
    private val initialCapacity: Int,
    @JvmField val kind: Int,
    accessOrder: Boolean,
) : LinkedHashMap<K, V>(initialCapacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > initialCapacity
}
