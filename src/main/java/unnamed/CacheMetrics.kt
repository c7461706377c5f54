package unnamed

/**
 * The TMDB discover screen's last loaded lists, kept for the app's lifetime (graph binding 140) so
 * that the screen's view model shows them at once when it is built again. The view model treats a
 * non-positive [savedAtMs] as "no snapshot" and a snapshot older than ten minutes as stale. The
 * graph registers [clear] as a clear-all hook (ClearTask kind 5).
 */
class CacheMetrics {
    @Volatile
    var snapshot: StatsSnapshot? = null

    /** When [snapshot] was stored, in epoch milliseconds; 0 while nothing is stored. */
    @Volatile
    var savedAtMs: Long = 0L

    /** Set by the graph right after construction; nothing in the app reads it. */
    @JvmField
    var counter: MetricsCounter? = null

    /** [snapshot] under the name the loader writes it by. */
    var latest: StatsSnapshot?
        get() = snapshot
        set(value) {
            snapshot = value
        }

    /** [savedAtMs] under the name the loader writes it by. */
    var updatedAt: Long
        get() = savedAtMs
        set(value) {
            savedAtMs = value
        }

    fun clear() {
        snapshot = null
        savedAtMs = 0L
    }
}

/** The name the discover view model and ServiceProvider give binding 140. */
typealias StatsCache = CacheMetrics

/** The four lists of the discover screen, in the order the loader fills them. */
data class StatsSnapshot(
    val content: List<Any?>,
    val popular: List<Any?>,
    val trending: List<Any?>,
    val genres: List<Any?>,
)

/** The graph assigns one to [CacheMetrics.counter]; it holds nothing. */
class MetricsCounter
