/*
 * Holds the home page editor state for one selected key at a time. switchKey bumps a request
 * counter and starts a load job, and refreshHomeCache treats a readable cached payload as enough
 * or else asks the repository for a full refresh. Either path then hands off to the widget
 * refresh, and updateConfig applies edits to the config held in state. The pair currentKey and
 * requestId acts as a generation stamp that async steps re-check through isCurrentRequest, so
 * results for a superseded key are dropped. refreshJob and widgetJob each track one job, and
 * starting a new one cancels the old.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.coroutineContext

class HomeCacheViewModel internal constructor(
    internal val playbackSourceRepository: WidgetPageLoader,
    val embyRepository: HomeContentRepository,
    val homeMediaRepository: HomeCacheStore,
    val mediaRepository: HomeRepository2,
    val homePageConfigDao: CombinedStateFlow,
    val settingsRepository: ServerRepository,
    val debugLogDao: PageLoader,
    val widgetDataSource: HomeWidgetRepository,
) : ViewModel() {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val _state = MutableStateFlow(HomePageEditorUiState())
    val state: StateFlow<HomePageEditorUiState> = _state.asStateFlow()

    var currentKey = ""
    var serverType = RecommendationType.EMBY
    var refreshJob: Job? = null
    var widgetJob: Job? = null
    /**
     * Incremented on every key switch, so a job holding an older value fails isCurrentRequest even
     * when the key string is unchanged.
     */
    var requestId = 0L
    val mutex = Mutex()

    fun switchKey(key: String) {
        // Choosing the same key is ignored only while its load is still running; a finished or
        // cancelled load is started again.
        if (currentKey == key && refreshJob?.isActive == true) return
        requestId += 1L
        val currentRequestId = requestId
        currentKey = key
        refreshJob?.cancel()
        widgetJob?.cancel()
        refreshJob = viewModelScope.launch {
            loadHomeKey(key, currentRequestId)
        }
    }

    suspend fun refreshHomeCache(
        config: WidgetPageConfig,
        key: String,
        type: RecommendationType,
        name: String,
        requestId: Long,
    ) {
        if (!isCurrentRequest(requestId, key)) return
        _state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, true, null, null, false, null, 1983) }
        // A non-cancellation failure while reading the cache counts as not cached, so it falls
        // through to a full refresh; cancellation is rethrown to keep job cancellation working.
        val cached = try {
            isCached(type, key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        // Stops if this job was cancelled during the suspension, then drops the result if a newer
        // request replaced this one.
        coroutineContext.ensureActive()
        if (!isCurrentRequest(requestId, key)) return
        if (cached) {
            launchWidgetRefresh(config, requestId)
            return
        }
        val error: String? = try {
            // Uses the same "media_server:<type id>:<key>" cache key that isCached reads, so a key
            // "abc" is refreshed and checked under one entry.
            val request = HomeCacheState("media_server:${type.id}:$key", name, "", HomeScopeType.Emby)
            when (val result = mediaRepository.refreshHome(request, InitStage.Full)) {
                is RefreshSuccess -> null
                is RefreshFailure -> result.error.displayMessage()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A thrown exception with no message falls back to a fixed message, so error is
            // non-null on every failure path.
            e.message ?: "首页缓存刷新失败"
        }
        coroutineContext.ensureActive()
        if (!isCurrentRequest(requestId, key)) return
        if (error != null) {
            _state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, error, 959) }
            return
        }
        launchWidgetRefresh(config, requestId)
    }

    suspend fun isCached(type: RecommendationType, key: String): Boolean {
        val entity: HomeCacheEntryEntity? = homeMediaRepository.observe("media_server:${type.id}:$key").first() as HomeCacheEntryEntity?
        coroutineContext.ensureActive()
        if (entity != null) {
            // A row counts as cached only if the mapper turns it into a payload; a row that fails
            // to map returns false without trying the legacy key.
            return HomeCacheMapper.toPayload(entity) != null
        }
        // Only Emby has a legacy key to fall back to.
        if (type != RecommendationType.EMBY) return false
        // Emby entries fall back to the plain "emby:" key
        val legacyEntity: HomeCacheEntryEntity? = homeMediaRepository.observe("emby:$key").first() as HomeCacheEntryEntity?
        coroutineContext.ensureActive()
        return HomeCacheMapper.toPayload(legacyEntity) != null
    }

    fun isCurrentRequest(requestId: Long, key: String): Boolean {
        return currentKey == key && this.requestId == requestId
    }

    fun updateConfig(update: (WidgetPageConfig) -> WidgetPageConfig) {
        // Edits are ignored until a key has been chosen.
        if (currentKey.isBlank()) return
        val currentRequestId = requestId
        val currentConfig = _state.value.config
        val updated = update(currentConfig)
        // An equal config skips the state update, the widget refresh and the save.
        if (updated == currentConfig) return
        _state.update { HomePageEditorUiState.copy(it, false, null, updated, null, null, null, false, null, null, true, null, 507) }
        launchWidgetRefresh(updated, currentRequestId)
        // The save runs in its own job that widgetJob does not track, so a later widget refresh
        // does not cancel it; it gets both the new and the previous config.
        viewModelScope.launch {
            saveHomeConfig(updated, currentConfig)
        }
    }

    fun launchWidgetRefresh(config: WidgetPageConfig, requestId: Long) {
        // The key is read now, while the requestId comes from the caller, so the widget refresh
        // carries the stamp of the request that started it.
        val key = currentKey
        widgetJob?.cancel()
        widgetJob = viewModelScope.launch {
            refreshHomeWidgets(key, requestId, config)
        }
    }
}
