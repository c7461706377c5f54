package unnamed

import com.lantatro.streama.feature.danmaku.data.dto.CommentItem
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse
import com.lantatro.streama.feature.danmaku.data.dto.TaskCommentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches danmaku comments, polling the server-side task when one has to be started first.
 */
class TaskCommentClient(
    val repository: DanmakuApiClient,
) {
    /**
     * Returns the comments for the episode, or null when there are none or the task fails.
     */
    suspend fun requestTaskComment(
        episodeId: String,
        title: String,
        serverUrl: String,
        mode: Int,
        useProxy: Boolean,
    ): List<CommentItem>? =
        when (
            val outcome =
                withContext(Dispatchers.IO) {
                    DanmakuAsyncCommentFetch(repository, episodeId, serverUrl, useProxy, mode, true, title, null).invokeSuspend(Unit)
                }
        ) {
            is AsyncResult -> outcome.value
            EmptyCommentResult -> null
            is TaskId -> pollTaskStatus(
                taskId = outcome.taskId,
                episodeId = episodeId,
                title = title,
                serverUrl = serverUrl,
                mode = mode,
                useProxy = useProxy,
            )
            else -> null
        }

    suspend fun pollTaskStatus(
        taskId: String,
        episodeId: String,
        title: String,
        serverUrl: String,
        mode: Int,
        useProxy: Boolean,
    ): List<CommentItem>? {
        var attempt = 0
        // The loop makes at most 200 polls with 1500 ms between them, so it waits about 300 s
        // before giving up with null.
        while (attempt < 200) {
            val status: TaskCommentResponse =
                withContext(Dispatchers.IO) {
                    // If the status call returns null, polling stops and the method returns null.
                    repository.taskComment(episodeId, serverUrl, taskId, useProxy)
                } ?: break
            // Any status other than "completed" or "failed" counts as still pending and is polled
            // again.
            when (status.status) {
                "completed" ->
                    return withContext(Dispatchers.IO) {
                        // This fetch passes false where the first request passes true. A result
                        // other than AsyncResult becomes null.
                        DanmakuAsyncCommentFetch(repository, episodeId, serverUrl, useProxy, mode, false, title, null).invokeSuspend(Unit)
                    }.let { (it as? AsyncResult)?.value }
                "failed" -> return null
                else -> {
                    delay(1500L)
                    attempt += 1
                }
            }
        }
        return null
    }

    /**
     * The episode's comments as a reply (the server task's way, as [requestTaskComment]); null
     * when there are none or the task fails. The segment list is not part of a task's reply.
     */
    suspend fun fetchComments(
        baseUrl: String,
        episodeId: String,
        token: String?,
        chConvert: Int,
        tokenInPath: Boolean,
    ): CommentResponse? =
        requestTaskComment(baseUrl, episodeId, token ?: "", chConvert, tokenInPath)
            ?.let { comments -> CommentResponse(ArrayList(comments), comments.size, 0) }

    private companion object
}
