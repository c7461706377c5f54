package unnamed

/*
 * The records ExpiringCache keeps: per [CacheKey4], a versioned [CacheRecord] of read leases (one
 * per [SyncJob.key]) and write leases (one per [WriteJob]), each stamped with the time it was
 * taken so that old ones expire.
 */

/** The subject one ExpiringCache record belongs to. */
data class CacheKey4(val value: String)

/** One job that reads for a record; its [key] names the read slot it takes. */
data class SyncJob(val key: String)

/** One write of a job; a job holds at most one write per record. */
data class WriteJob(val job: SyncJob, val key: String)

/** A read slot held by [job], with the outcome so far. */
data class SyncLease(val job: SyncJob, val result: SyncResult, val expiresAt: Long)

/** A write held by [job], with its state so far. */
data class WriteLease(val job: WriteJob, val state: WriteState, val expiresAt: Long)

/** The leases of one key under one version. */
class CacheRecord(
    val version: Long,
    val reads: MutableMap<String, SyncLease>,
    val writes: MutableMap<WriteJob, WriteLease>,
)

/** A copy of one record that later changes do not reach. */
data class RecordSnapshot(
    val version: Long,
    val reads: Map<String, SyncLease>,
    val writes: Map<WriteJob, WriteLease>,
)

/** The outcome of a read; done and cancelled reads are settled. */
sealed interface SyncResult

data class FailureBlock(val kind: ErrorKind) : SyncResult

object SyncDone : SyncResult

object SyncInProgress : SyncResult

object EmptyResult : SyncResult

/** The state of a write; done and cancelled writes are settled. */
sealed interface WriteState

data class WriteFailed(val kind: ErrorKind) : WriteState

object WriteDone : WriteState

/** A write under way, with the items written so far. */
data class WriteBatch(val items: List<Any?>) : WriteState

object WriteIdle : WriteState
