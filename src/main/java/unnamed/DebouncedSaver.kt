/*
 * Coalesces bursts of config submissions. Each submit normalizes the config, publishes it on state
 * at once and restarts a 350 ms timer on an IO scope; only a timer that fires without a newer
 * submit runs processLatest, which hands the latest pending config to action. flushPending cancels
 * the timer and runs that step immediately. A mutex serializes action calls, lastProcessed skips a
 * config equal to the one last handled, and lock guards pending and lastProcessed across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 带共享状态的防抖保存器，负责处理抖动和并发。
 */
class DebouncedSaver(private val action: suspend (TranslateApiConfig) -> Unit) {
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(supervisorJob + Dispatchers.IO)
    private val debounceMillis = 350L
    private val lock = Any()
    private val mutex = Mutex()
    private val isDisposed = AtomicBoolean(false)

    private val mutableState = MutableStateFlow<TranslateApiConfig?>(null)
    val state: StateFlow<TranslateApiConfig?> = mutableState.asStateFlow()

    private var pending: TranslateApiConfig? = null
    private var lastProcessed: TranslateApiConfig? = null
    private var debounceJob: Job? = null

    fun submit(config: TranslateApiConfig) {
        if (isDisposed.get()) return
        val normalized = normalize(config)
        synchronized(lock) {
            pending = normalized
            mutableState.value = normalized
        }
        // Cancelling the previous timer means only the last of several quick submits is handled.
        // For example, submits at 0 ms and 200 ms give one action call at about 550 ms.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(debounceMillis)
            processLatest()
        }
    }

    suspend fun flushPending() {
        // The flush waits for the cancelled timer before processing, so the two paths cannot
        // overlap. If the timer was cut off inside action, lastProcessed was never updated, so the
        // same config is handled again here.
        debounceJob?.cancelAndJoin()
        processLatest()
    }

    suspend fun processLatest() {
        mutex.withLock {
            // Returns without calling action when nothing has been submitted yet.
            val target = synchronized(lock) { pending } ?: return
            val alreadyProcessed = synchronized(lock) { lastProcessed == target }
            if (alreadyProcessed) return
            // lastProcessed is set only after action returns, so a config whose action throws is
            // tried again on the next flush or timer.
            action(target)
            synchronized(lock) { lastProcessed = target }
        }
    }

    private fun normalize(config: TranslateApiConfig): TranslateApiConfig {
        // A blank sourceLanguage becomes null, so it compares the same as an absent one. All other
        // fields are copied as given, without trimming.
        return TranslateApiConfig(config.endpoint, config.apiKey, config.model, config.targetLanguage, config.sourceLanguage?.takeIf { it.isNotBlank() })
    }
}
