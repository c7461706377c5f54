package unnamed

import com.lantatro.streama.core.source.SourceUsageSnapshot
import kotlinx.serialization.json.JsonObject

/**
 * Where a source (an add-on or script source, by id) is used on the home pages: counted, taken as
 * a snapshot before the source goes away, and put back from that snapshot.
 */
interface SourceUsageRepository {
    suspend fun countUsage(sourceId: String): Int

    suspend fun snapshotFor(sourceId: String): SourceUsageSnapshot

    suspend fun applySnapshot(snapshot: SourceUsageSnapshot)

    suspend fun removeUsage(snapshot: SourceUsageSnapshot)

    // The same operations under the names the add-on repository and sync use.
    suspend fun capture(sourceId: String): SourceUsageSnapshot = snapshotFor(sourceId)

    suspend fun restore(snapshot: SourceUsageSnapshot) = applySnapshot(snapshot)

    suspend fun save(snapshot: SourceUsageSnapshot) = applySnapshot(snapshot)

    suspend fun clear(snapshot: SourceUsageSnapshot) = removeUsage(snapshot)
}

/** The usage store when none is bound: nothing is in use, and snapshots carry nothing. */
object NoStatsSnapshot : SourceUsageRepository {
    override suspend fun countUsage(sourceId: String): Int = 0

    override suspend fun snapshotFor(sourceId: String): SourceUsageSnapshot =
        SourceUsageSnapshot(sourceId, 0, JsonObject(emptyMap()))

    override suspend fun applySnapshot(snapshot: SourceUsageSnapshot) = Unit

    override suspend fun removeUsage(snapshot: SourceUsageSnapshot) = Unit
}
