/*
 * Stores download tasks through DownloadDao, running each read and write as an operation object
 * passed to DatabaseRunner.run along with the DAO's db. Reads pass true, false as the last two
 * arguments, and writes pass false, true. createDownloadTask builds the row in memory, writes it
 * and returns that same object. The update methods each take the current time and pass it, with
 * the task id, to one update operation.
 */
package unnamed

import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import java.util.UUID

class DownloadTaskRepository(val database: DownloadDao) : TaskStore {

    override suspend fun createDownloadTask(
        title: String,
        sourceVideoUrl: String,
        videoItemId: String,
        serverId: String,
        uri: String,
        uri2: String,
        uuid: String?,
        totalBytes: Long
    ): DownloadTaskEntity {
        // One timestamp fills both of the last two constructor arguments, so they start out equal.
        val now = System.currentTimeMillis()
        // The row id is a fresh random UUID, while the uuid parameter is stored as a separate
        // field.
        val uuidStr = UUID.randomUUID().toString()
        // A new task starts with 0 received bytes, PENDING status, a null error and the fixed
        // string "video".
        val downloadTaskEntity = DownloadTaskEntity(
            uuidStr,
            title,
            sourceVideoUrl,
            "video",
            videoItemId,
            serverId,
            uri,
            uri2,
            uuid,
            totalBytes,
            0L,
            DownloadStatus.PENDING,
            null,
            now,
            now
        )
        // The row is written before the entity is returned, so the caller gets a task that already
        // exists in the database.
        DatabaseRunner.run(EntityWriteOp(database, downloadTaskEntity, 1), database.db, false, true)
        return downloadTaskEntity
    }

    override suspend fun deleteTask(taskId: String) =
        DatabaseRunner.run(TaskLookupOp(taskId, database, 9), database.db, true, false)
            // The row is read first and then deleted, so callers still get the task it held.
            .also { DatabaseRunner.run(TaskLookupOp(taskId, database, 7), database.db, false, true) }

    /** The stored row of that task, or null; reads only. */
    override suspend fun getTaskById(taskId: String): DownloadTaskEntity? =
        DatabaseRunner.run(TaskLookupOp(taskId, database, 9), database.db, true, false) as DownloadTaskEntity?

    override suspend fun updateTaskStatus(
        taskId: String,
        status: DownloadStatus,
        errorMessage: String?
    ) {
        val now = System.currentTimeMillis()
        // A null errorMessage is passed along with the new status as it is.
        DatabaseRunner.run(StatusMessageUpdateOp(database, status, errorMessage, now, taskId), database.db, false, true)
    }

    override suspend fun updateTaskMessage(taskId: String, message: String) {
        val now = System.currentTimeMillis()
        // Unlike updateTaskStatus, no status goes into this update, only the message, the time and
        // the id.
        DatabaseRunner.run(TaskUpdateOp(2, now, message, taskId), database.db, false, true)
    }

    override suspend fun setTaskStatus(taskId: String, status: DownloadStatus) {
        val now = System.currentTimeMillis()
        // This is the same as updateTaskStatus, but with no error message argument.
        DatabaseRunner.run(TaskUpdateOp(database, status, now, taskId), database.db, false, true)
    }

    /**
     * This looks up by item id rather than task id, with a read of its own.
     */
    override suspend fun findExisting(itemId: String): DownloadTaskEntity? =
        DatabaseRunner.run(TaskLookupOp(itemId, database, 8), database.db, true, false) as DownloadTaskEntity?

    override suspend fun getTask(taskId: String): DownloadTask? =
        (DatabaseRunner.run(TaskLookupOp(taskId, database, 9), database.db, true, false) as DownloadTaskEntity?)
            ?.let { DownloadTask.fromEntity(it) }

    override suspend fun updateProgress(taskId: String, receivedBytes: Long, totalBytes: Long?) {
        val now = System.currentTimeMillis()
        // A null totalBytes is passed along as it is, together with the received count and the
        // time.
        DatabaseRunner.run(TaskUpdateOp(receivedBytes, totalBytes, now, taskId), database.db, false, true)
    }
}
