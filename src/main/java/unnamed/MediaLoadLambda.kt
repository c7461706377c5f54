/*
 * Loads a media item onto a cast target as a hand-rolled suspend state machine. Label 0 asks
 * MediaViewModel.resolvePlayback for a PlaybackDescriptor, label 1 resumes with that descriptor,
 * and label 2 resumes with the cast result. From the descriptor, with the source as fallback, it
 * builds a PlaybackRequest and hands it to castController.cast. A false result writes an error
 * into playerState and calls handleCastFailure; a true result restarts the progress job with
 * LoadMediaJob.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaLoadLambda(
    val viewModel: MediaViewModel,
    val source: CacheKeySource,
    val startPosition: Long,
    val clipDuration: Long,
    val config: PlaybackConfig,
    val shouldReset: Boolean,
    continuation: Continuation<*>
) : SuspendLambdaTask(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 means not started, 1 means waiting on resolvePlayback, and 2 means waiting
     * on cast.
     */
    var label: Int = 0

    /**
     * Builds a fresh copy with the same captured values and the new completion, so each run starts
     * at label 0.
     */
    override fun create(description: Any?, completion: Continuation<*>): Continuation<*> {
        val config = config
        val shouldReset = shouldReset
        val kt = MediaLoadLambda(viewModel, source, startPosition, clipDuration, config, shouldReset, completion)
        return kt
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation; the fresh copy is started with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MediaLoadLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(description: Any?): Any? {

        val a = Unit
        val suspended = COROUTINE_SUSPENDED

        val castResult: Any?

        if (label == 2) {
            // 从投屏调用中恢复
            ConverterUtils.throwOnFailure(description)
            castResult = description
        } else {
            val resolved: Any?
            when (label) {
                0 -> {
                    ConverterUtils.throwOnFailure(description)

                    val f = viewModel
                    val g = source
                    val position = startPosition
                    // The label is set before the call, so a suspended resolvePlayback resumes
                    // into branch 1 rather than calling it again.
                    label = 1
                    resolved = MediaViewModel.resolvePlayback(f, g, position, this)
                    if (resolved == suspended) return suspended
                }

                1 -> {
                    ConverterUtils.throwOnFailure(description)
                    resolved = description
                }

                else -> {
                    // Any label other than 0, 1 or 2 means the machine was resumed without being
                    // started.
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // A null descriptor is allowed. The url and headers then fall back to the source's own
            // values.
            val descriptor = resolved as PlaybackDescriptor?

            val isTranscode = descriptor?.mode == PlaybackMode.TRANSCODE

            val g = source
            val a1 = g.id
            val b = g.title
            val c = g.subtitle
            // A blank subtitle is passed on as null.
            val s = if (!c.isBlank()) c else null

            val f = descriptor?.url ?: source.mediaUrl
            val headers = descriptor?.headers ?: source.headers
            // 转码流固定为 Matroska，其余按容器格式推断 MIME 类型
            @Suppress("NAME_SHADOWING")
            val mimeType = if (isTranscode) {
                "video/x-matroska"
            } else {
                val j = source.container?.lowercase()
                when (j) {
                    "mp4", "m4v", "fmp4" -> "video/mp4"
                    "webm" -> "video/webm"
                    "mkv", "matroska" -> "video/x-matroska"
                    "mov" -> "video/mp4"
                    "ts" -> "video/mp2t"
                    "3gp" -> "video/3gpp"
                    "avi" -> "video/x-msvideo"
                    "wmv" -> "video/x-ms-wmv"
                    "flv" -> "video/x-flv"
                    "m2ts" -> "video/mp2t"
                    "mts" -> "video/mp2t"
                    "mpegts" -> "video/mp2t"
                    "mp3" -> "audio/mpeg"
                    "m4a" -> "audio/mp4"
                    "wav" -> "audio/wav"
                    "flac" -> "audio/flac"
                    else -> "video/*"
                }
            }

            // A non-positive clip length falls back to the config, e.g. clipDuration 0 uses
            // config.duration, while 90000 is used as is.
            val l1 = if (clipDuration <= 0L) {
                config.duration
            } else {
                clipDuration
            }
            // The size is -1 for transcoded streams, or when the source has no fileSize.
            val l = if (isTranscode) -1L else source.fileSize ?: -1L
            val request = PlaybackRequest(
                a1,
                b,
                s,
                f,
                headers,
                mimeType,
                startPosition,
                l1,
                l
            )

            // prepareCast runs only when shouldReset is false.
            if (!shouldReset) {
                viewModel.prepareCast()
            }

            val p = viewModel.castController
            // The label is set before cast, so a suspended cast resumes at the top branch with its
            // result.
            label = 2
            val result = p.cast(request, this)
            if (result == suspended) return suspended
            castResult = result
        }

        // The cast result must be a Boolean; any other type throws here.
        val j = castResult as Boolean
        val f2 = viewModel

        if (!j) {
            // 投屏失败：写入错误信息并交给 ViewModel 处理
            val flow = f2.playerState
            // playerState must hold a PlayerControlState; only its error field is replaced.
            val value = flow.value as PlayerControlState
            val errorText = viewModel.castController.errorMessage
            flow.value = value.copy(error = errorText ?: "投屏加载失败")
            viewModel.handleCastFailure(startPosition)
            return a
        }

        val itemId = source.id
        // 取消上一个任务后重新启动
        val job = f2.progressJob
        job?.cancel()
        // The new job is stored in progressJob, so the next successful load can cancel it.
        f2.progressJob = f2.viewModelScope.launch(block = LoadMediaJob(f2, itemId, null, 4))
        return a
    }
}
