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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.coroutineContext

class HomeCacheViewModel(
    val playbackSourceRepository: PlaybackSourceRepository,
    val embyRepository: EmbyRepository,
    val homeMediaRepository: HomeMediaRepository,
    val mediaRepository: HomeRepository,
    val homePageConfigDao: HomePageConfigDao,
    val settingsRepository: UserSettingsRepository,
    val debugLogDao: DebugLogDao,
    val widgetDataSource: WidgetDataSource,
) : ViewModel() {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val _state = MutableStateFlow(HomePageEditorUiState())
    val state: StateFlow<HomePageEditorUiState> = _state.asStateFlow()

    var currentKey = ""
    var serverType = RecommendationType.EMBY
    var refreshJob: Job? = null
    var widgetJob: Job? = null
    var requestId = 0L
    val mutex = Mutex()

    fun switchKey(key: String) {
        // Switching to the key already loading is ignored; a finished or cancelled load for that
        // key restarts.
        if (currentKey == key && refreshJob?.isActive == true) return
        // A new id makes isCurrentRequest fail for every older request, so their results are
        // dropped.
        requestId += 1L
        val currentRequestId = requestId
        currentKey = key
        refreshJob?.cancel()
        widgetJob?.cancel()
        refreshJob = viewModelScope.launch {
            HomeKeyLoadCoroutine(this@HomeCacheViewModel, key, currentRequestId, 1).run()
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
        _state.update { it.copy(isRefreshing = true) }
        // A failed cache lookup counts as not cached and leads to a full refresh; cancellation is
        // still rethrown.
        val cached = try {
            isCached(type, key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        // The key may have changed while suspended, so currency is checked again after each
        // suspension.
        coroutineContext.ensureActive()
        if (!isCurrentRequest(requestId, key)) return
        if (cached) {
            launchWidgetRefresh(config, requestId)
            return
        }
        val error: String? = try {
            val request = HomeFeedRequest("media_server:${type.id}:$key", name, "", MediaSourceKind.Emby)
            when (val result = mediaRepository.refresh(request, RefreshMode.Full)) {
                is RefreshSuccess -> null
                is RefreshFailure -> result.error.displayMessage()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.message ?: "首页缓存刷新失败"
        }
        coroutineContext.ensureActive()
        if (!isCurrentRequest(requestId, key)) return
        if (error != null) {
            // On failure the message is shown and widgets are not refreshed.
            _state.update { it.copy(isRefreshing = false, message = error) }
            return
        }
        launchWidgetRefresh(config, requestId)
    }

    suspend fun isCached(type: RecommendationType, key: String): Boolean {
        val entity: HomeCacheEntryEntity? = homeMediaRepository.cacheDao.findByKey("media_server:${type.id}:$key")
        coroutineContext.ensureActive()
        if (entity != null) {
            // An entry that cannot be decoded counts as not cached.
            return decodeHomeCache(entity) != null
        }
        if (type != RecommendationType.EMBY) return false
        // Emby entries fall back to the plain "emby:" key
        val legacyEntity: HomeCacheEntryEntity? = homeMediaRepository.cacheDao.findByKey("emby:$key")
        coroutineContext.ensureActive()
        return decodeHomeCache(legacyEntity) != null
    }

    fun isCurrentRequest(requestId: Long, key: String): Boolean {
        return currentKey == key && this.requestId == requestId
    }

    fun updateConfig(update: (WidgetPageConfig) -> WidgetPageConfig) {
        // With no key selected there is nothing to update.
        if (currentKey.isBlank()) return
        val currentRequestId = requestId
        val currentConfig = _state.value.config
        val updated = update(currentConfig)
        // An unchanged config skips both the save and the widget refresh.
        if (updated == currentConfig) return
        _state.update { it.copy(config = updated, isSaving = true, message = null) }
        // Widgets refresh from the new config without waiting for the save.
        launchWidgetRefresh(updated, currentRequestId)
        viewModelScope.launch {
            ConfigSaveCoroutine(this@HomeCacheViewModel, updated, currentConfig, 4).run()
        }
    }

    fun launchWidgetRefresh(config: WidgetPageConfig, requestId: Long) {
        // The key is captured now, so the coroutine keeps the key current at launch.
        val key = currentKey
        // Only one widget refresh runs at a time; a newer one cancels the older.
        widgetJob?.cancel()
        widgetJob = viewModelScope.launch {
            WidgetRefreshCoroutine(this@HomeCacheViewModel, key, requestId, config).run()
        }
    }
}
