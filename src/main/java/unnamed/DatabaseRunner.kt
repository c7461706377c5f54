package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.DownloadTaskEntity

/** Runs one DAO statement block on a Room database's connection, as the generated DAOs do. */
object DatabaseRunner {
    /** isReadOnly picks a reader connection; inTransaction wraps the block in a transaction. */
    @JvmStatic
    suspend fun <R> run(
        block: Function1<SQLiteConnection, R>,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = performSuspending(db, isReadOnly, inTransaction, block)

    /** Same as run. */
    @JvmStatic
    suspend fun <R> perform(
        block: Function1<SQLiteConnection, R>,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = performSuspending(db, isReadOnly, inTransaction, block)
}

/** The row lookups of download_tasks by id (opcode 9) and by item (opcode 8) are DaoOperation's. */
typealias TaskLookupOp = DaoOperation

/** Writes one download_tasks row through the DAO's INSERT OR REPLACE adapter. kind is kept, not read. */
class EntityWriteOp(
    val dao: DownloadDao,
    val entity: DownloadTaskEntity,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.insertAdapter.insert(connection, entity)
    }
}

/** Sets a task's status, error message (null clears it) and updatedAt. */
class StatusMessageUpdateOp(
    val dao: DownloadDao,
    val status: DownloadStatus,
    val errorMessage: String?,
    val updatedAt: Long,
    val taskId: String,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare("UPDATE download_tasks SET status = ?, errorMessage = ?, updatedAt = ? WHERE id = ?")
        try {
            stmt.bindText(1, DownloadDao.fromStatus(status))
            if (errorMessage == null) stmt.bindNull(2) else stmt.bindText(2, errorMessage)
            stmt.bindLong(3, updatedAt)
            stmt.bindText(4, taskId)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

/**
 * Updates of one task that also stamp updatedAt: a status change, a text for filePath (the public
 * URI of the finished file), or progress (downloadedBytes and, when given, totalBytes). The
 * constructor used picks the update; kind is kept as given.
 */
class TaskUpdateOp private constructor(
    val kind: Int,
    val status: DownloadStatus?,
    val text: String?,
    val receivedBytes: Long,
    val totalBytes: Long?,
    val updatedAt: Long,
    val taskId: String,
) : Function1<SQLiteConnection, Unit> {

    /** The text goes into filePath. */
    constructor(kind: Int, updatedAt: Long, text: String, taskId: String) :
        this(kind, null, text, 0L, null, updatedAt, taskId)

    /** A status change (kind 1). */
    constructor(dao: DownloadDao, status: DownloadStatus, updatedAt: Long, taskId: String) :
        this(1, status, null, 0L, null, updatedAt, taskId)

    /** Progress (kind 3). */
    constructor(receivedBytes: Long, totalBytes: Long?, updatedAt: Long, taskId: String) :
        this(3, null, null, receivedBytes, totalBytes, updatedAt, taskId)

    override fun invoke(connection: SQLiteConnection) {
        val sql = when {
            status != null -> "UPDATE download_tasks SET status = ?, updatedAt = ? WHERE id = ?"
            text == null -> if (totalBytes != null) {
                "UPDATE download_tasks SET downloadedBytes = ?, totalBytes = ?, updatedAt = ? WHERE id = ?"
            } else {
                "UPDATE download_tasks SET downloadedBytes = ?, updatedAt = ? WHERE id = ?"
            }
            else -> "UPDATE download_tasks SET filePath = ?, updatedAt = ? WHERE id = ?"
        }
        val stmt = connection.prepare(sql)
        try {
            var index = 1
            when {
                status != null -> stmt.bindText(index++, DownloadDao.fromStatus(status))
                text == null -> {
                    stmt.bindLong(index++, receivedBytes)
                    if (totalBytes != null) stmt.bindLong(index++, totalBytes)
                }
                else -> stmt.bindText(index++, text)
            }
            stmt.bindLong(index++, updatedAt)
            stmt.bindText(index, taskId)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
