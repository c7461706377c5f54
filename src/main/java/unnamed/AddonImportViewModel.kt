/*
 * Imports a widget script from a URL. The importer fetches a session, saves it as a script entity,
 * and the outcome is published in two ways. Progress goes to the state flow as LoadingState, then
 * IdleState or ErrorState2. A one-off success text goes to the buffered event channel. The guard
 * on activeJob allows only one import to run at a time. Requests that arrive during a run
 * overwrite pendingUrl, and the finally block replays the latest one.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 管理 Addon 导入的 ViewModel：同一时间只运行一个导入，运行中收到的新请求会暂存（仅保留最新一条）。
 */
internal class AddonImportViewModel(
    context: Context,
    playbackRepository: ScriptRepository
) : ViewModel() {

    internal val importer = WidgetScriptImporter(context, playbackRepository)

    /**
     * Holds one of IdleState, LoadingState or ErrorState2, which is why its type is Any.
     */
    internal val _state = MutableStateFlow<Any>(IdleState)
    val state: StateFlow<Any> = _state.asStateFlow()

    /**
     * The buffer lets send complete even when no collector is attached yet.
     */
    internal val _event = Channel<String>(Channel.BUFFERED)
    val events: Flow<String> = _event.receiveAsFlow()

    /**
     * Handle used to cancel a previous launch. activeJob is the handle used to decide whether to
     * queue.
     */
    internal var importJob: Job? = null

    internal var activeJob: Job? = null
    internal var pendingUrl: String? = null

    // 取异常信息中第一条非空行，去除首尾空白后最多保留 160 个字符。
    internal fun extractErrorMessage(e: Throwable): String {
        // Example: a message of "\n  Timeout  \nmore" yields "Timeout". A null message, or one
        // made only of blank lines, yields the fixed fallback text.
        val rawMessage = e.message ?: return "导入失败"

        val cleanMessage = rawMessage
            .lineSequence()
            .firstOrNull { !it.isBlank() }
            ?: return "导入失败"

        val capped = cleanMessage.trim().take(160)
        return capped.takeIf { it.isNotBlank() } ?: "导入失败"
    }

    fun startImport(url: String) {
        // 如果已有导入在进行中，将新请求排队（仅保留最新一条）
        val current = activeJob
        // Only a still-active job causes queueing. A finished or cancelled job that left activeJob
        // set does not block a new start.
        if (current != null && current.isActive) {
            // Any earlier queued URL is dropped. Only the newest request survives.
            pendingUrl = url
            return
        }

        importJob?.cancel()

        _state.value = LoadingState(url)

        importJob = viewModelScope.launch { importFrom(url) }
    }

    // 拉取脚本并保存为脚本源；结束后启动运行期间排队的最新请求。
    private suspend fun importFrom(url: String) {
        // activeJob is this job while it runs, so startImport queues instead of starting a second import.
        activeJob = currentCoroutineContext()[Job]
        try {
            val entity = importer.saveWidgetScript(importer.fetchSession(url))
            _state.value = IdleState
            _event.send("已导入组件 ${entity.name}")
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates normally instead of showing up as an error
            // state.
            throw e
        } catch (e: Throwable) {
            _state.value = ErrorState2(extractErrorMessage(e))
        } finally {
            // Cleared before replaying the queue, so the nested startImport does not see this job
            // as active and queue the URL again.
            activeJob = null
            val next = pendingUrl
            pendingUrl = null
            // This also runs after a failure or a cancellation, so a queued URL is still imported.
            if (next != null) startImport(next)
        }
    }

    private companion object
}
