/*
 * Tracks read and write leases for sync jobs per key, each record stamped with a version so that
 * callers holding an old version are turned away. getOrCreateRecord hands out the version that
 * every other call must pass; the reserve calls claim a slot, the tryStore calls record an
 * outcome, and snapshotRecord returns read-only copies. Every public suspend method runs under one
 * mutex. Leases older than ttlMillis are pruned when records are reserved, snapshotted or reused,
 * and the access-ordered key map is trimmed in least-recently-used order when a record is created.
 */
package unnamed

import java.util.Collections
import unnamed.RecordSnapshot as CacheSnapshot
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExpiringCache(
    private val ttlMillis: Long = 10 * 60 * 1000L,
    private val maxSize: Int = 16,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {
    private val mutex = Mutex()
    // Shared by all keys and never reset, not even by clearAll, so a version handed out earlier
    // can never match a later record.
    private var version = 0L

    // Access-ordered, so the first entry is the least recently used one.
    private val entries = LinkedHashMap<CacheKey4, CacheRecord>(16, 0.75f, true)

    // Returns true only when this call newly takes the read slot. It returns false when the
    // version is stale or the same job already holds the slot.
    suspend fun reserveRead(
        key: CacheKey4,
        version: Long,
        read: SyncJob,
    ): Boolean =
        mutex.withLock {
            val record = findRecord(key, version) ?: return false
            val reads = record.reads
            // Pruning first means an expired lease for this read key no longer blocks or counts as
            // reused.
            evictExpired(record)
            val existing = reads[read.key]
            // With no lease present, null == read is false, so a free slot is always taken.
            val reused = existing?.job == read
            if (!reused) {
                if (existing != null) {
                    // Another job held this read key, so writes that belong to that job
                    // are dropped before the new read job takes the slot.
                    record.writes.keys.removeAll { it.job == existing.job }
                }
                // expiresAt is stamped with the current time. evictExpired drops the lease once
                // now minus ttlMillis passes it: with the default 600000 ms, a lease stamped at 0
                // goes at any time after 600000.
                reads[read.key] =
                    SyncLease(
                        job = read,
                        result = SyncDone,
                        expiresAt = clock(),
                    )
            }
            !reused
        }

    // Returns false for a stale version, for a read key held by another job, or when this exact
    // write is already stored. Otherwise this write replaces every other write of the same job.
    suspend fun reserveWrite(
        key: CacheKey4,
        version: Long,
        write: WriteJob,
    ): Boolean =
        mutex.withLock {
            val record = findRecord(key, version) ?: return false
            val writes = record.writes
            evictExpired(record)
            val existing = record.reads[write.job.key]
            val blockedByRead = existing != null && existing.job != write.job
            val reusedByWriteSibling = writes.containsKey(write)
            if (blockedByRead || reusedByWriteSibling) {
                return false
            }
            // Keeps at most one write lease per job. Writes from other jobs are left alone.
            writes.keys.removeAll { it.job == write.job }
            writes[write] =
                WriteLease(
                    job = write,
                    state = WriteDone,
                    expiresAt = clock(),
                )
            true
        }

    // Does not prune. It refuses only when a different job holds the read key, and otherwise
    // overwrites the result and restamps the time, even for a slot that was never reserved.
    suspend fun tryStoreRead(
        key: CacheKey4,
        version: Long,
        read: SyncJob,
        result: SyncResult,
    ): Boolean =
        mutex.withLock {
            val record = findRecord(key, version) ?: return false
            val reads = record.reads
            val existing = reads[read.key]
            // existing?.job is non-null exactly when a lease exists for this key.
            if (existing?.job != null && existing.job != read) {
                return false
            }
            reads[read.key] =
                SyncLease(
                    job = read,
                    result = result,
                    expiresAt = clock(),
                )
            true
        }

    // Unlike reserveWrite, this does not remove sibling writes of the same job. The state is
    // stored through snapshotState, so a batch list is copied.
    suspend fun tryStoreWrite(
        key: CacheKey4,
        version: Long,
        write: WriteJob,
        state: WriteState,
    ): Boolean =
        mutex.withLock {
            val record = findRecord(key, version) ?: return false
            val existing = record.reads[write.job.key]
            if (existing != null && existing.job != write.job) {
                return false
            }
            record.writes[write] =
                WriteLease(
                    job = write,
                    state = snapshotState(state),
                    expiresAt = clock(),
                )
            true
        }

    suspend fun snapshotRecord(
        key: CacheKey4,
        version: Long,
    ): CacheSnapshot =
        mutex.withLock {
            val record = entries[key]
            // A missing record and a stale one give the same empty snapshot carrying the requested
            // version, so callers cannot tell them apart.
            if (record == null) {
                return CacheSnapshot(
                    version = version,
                    reads = emptyMap(),
                    writes = emptyMap(),
                )
            }
            if (record.version != version) {
                return CacheSnapshot(
                    version = version,
                    reads = emptyMap(),
                    writes = emptyMap(),
                )
            }
            evictExpired(record)
            // Copies are wrapped unmodifiable so callers cannot change cache maps. Write states
            // are copied again so batch lists are not shared.
            val reads = Collections.unmodifiableMap(LinkedHashMap(record.reads))
            val writes = LinkedHashMap<WriteJob, WriteLease>()
            for ((writeJob, lease) in record.writes) {
                val state = snapshotState(lease.state)
                val snapshot =
                    WriteLease(
                        job = lease.job,
                        state = state,
                        expiresAt = lease.expiresAt,
                    )
                writes[writeJob] = snapshot
            }
            CacheSnapshot(
                version = version,
                reads = reads,
                writes = Collections.unmodifiableMap(writes),
            )
        }

    // Keeps the current record unless a reset is asked for or it holds finished or
    // cancelled entries; otherwise stores a record under a new version.
    suspend fun getOrCreateRecord(
        key: CacheKey4,
        reset: Boolean,
    ): Long =
        mutex.withLock {
            val current = entries[key]
            val keep =
                current != null &&
                    !reset &&
                    run {
                        evictExpired(current)
                        !current.hasLiveEntries()
                    }
            if (keep) {
                return current.version
            }
            // Each replacement gets a fresh version, which invalidates every caller still holding
            // the old one.
            val next = ++version
            entries[key] =
                if (current != null && !reset) {
                    // Carries over only leases that are neither done nor cancelled.
                    current.withoutExpired(next)
                } else {
                    CacheRecord(
                        version = next,
                        reads = LinkedHashMap(),
                        writes = LinkedHashMap(),
                    )
                }
            // The lookup and put above both move this key to the end, so the new record is never
            // the one evicted while maxSize is at least 1. With maxSize 16, adding a 17th key
            // drops the least recently accessed one.
            while (entries.size > maxSize) {
                val iterator = entries.entries.iterator()
                iterator.next()
                iterator.remove()
            }
            next
        }

    suspend fun clearAll() =
        mutex.withLock {
            entries.clear()
        }

    // Takes no lock itself; the suspend methods call it while holding the mutex. A version
    // mismatch yields null, just like an absent key.
    fun findRecord(
        key: CacheKey4,
        version: Long,
    ): CacheRecord? {
        val record = entries[key] ?: return null
        return record.takeIf { it.version == version }
    }

    // A lease survives while its stamp is at least clock() minus ttlMillis. With ttl 600000 and
    // now 1000000, stamps below 400000 are removed.
    private fun evictExpired(record: CacheRecord) {
        val limit = clock() - ttlMillis
        record.reads.entries.removeAll { entry -> entry.value.expiresAt < limit }
        record.writes.entries.removeAll { entry -> entry.value.expiresAt < limit }
    }

    companion object {
        /**
         * Despite its name, this drops settled leases (done or cancelled) regardless of age.
         */
        fun CacheRecord.withoutExpired(version: Long): CacheRecord =
            CacheRecord(
                version = version,
                reads =
                    LinkedHashMap(
                        reads.filterValues { lease ->
                            !lease.result.isSettledRead()
                        },
                    ),
                writes =
                    LinkedHashMap(
                        writes.filterValues { lease ->
                            !lease.state.isSettledWrite()
                        },
                    ),
            )

        // True when any read or write has finished or was cancelled.
        fun CacheRecord.hasLiveEntries(): Boolean =
            reads.values.any { lease -> lease.result.isSettledRead() } ||
                writes.values.any { lease -> lease.state.isSettledWrite() }

        /**
         * Only a Cancelled failure counts as settled. Other failure kinds stay live and keep the
         * record.
         */
        fun SyncResult.isSettledRead(): Boolean =
            when (this) {
                is FailureBlock -> kind == ErrorKind.Cancelled
                SyncDone -> true
                is SyncInProgress -> false
                EmptyResult -> false
            }

        fun WriteState.isSettledWrite(): Boolean =
            when (this) {
                is WriteFailed -> kind == ErrorKind.Cancelled
                WriteDone -> true
                is WriteBatch -> false
                WriteIdle -> false
            }

        /**
         * Only WriteBatch needs a copy. The other states are returned as they are.
         */
        fun snapshotState(state: WriteState): WriteState =
            when (state) {
                WriteDone -> state
                is WriteFailed -> state
                is WriteBatch -> WriteBatch(Collections.unmodifiableList(ArrayList(state.items)))
                WriteIdle -> state
            }
    }
}
