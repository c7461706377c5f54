package unnamed

import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/*
 * The three loads HomeCacheViewModel (the server home page editor) launches. The tree names them
 * HomeKeyLoadCoroutine, ConfigSaveCoroutine and WidgetRefreshCoroutine but holds no body for
 * them; they are written from the view model's fields and the repositories the graph gives it.
 */

/**
 * switchKey's load: the server [key] names, its widget page (made from the server's home cache on
 * first use), then the home cache refresh. A result for a key no longer current is dropped.
 */
internal suspend fun HomeCacheViewModel.loadHomeKey(key: String, requestId: Long) {
    try {
        val server = settingsRepository.observeById(key).first()
        if (!isCurrentRequest(requestId, key)) return
        if (server == null) {
            _state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, null, 2046) }
            return
        }
        val type = ServerType.fromProviderType(server.providerType)
        serverType = type
        val config = playbackSourceRepository.loadPageConfig(type, key) ?: WidgetPageConfig()
        if (!isCurrentRequest(requestId, key)) return
        // 2042 takes isLoading and config, keeping the rest.
        _state.update { HomePageEditorUiState.copy(it, false, null, config, null, null, null, false, null, null, false, null, 2042) }
        refreshHomeCache(config, key, type, server.name, requestId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (!isCurrentRequest(requestId, key)) return
        _state.update {
            HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, e.message ?: "加载失败，请重试", 1022)
        }
    }
}

/**
 * updateConfig's save, one at a time: the config is stored as the server's widget page. A failed
 * save puts [previous] back and shows the error, as the page editor's other save does.
 */
internal suspend fun HomeCacheViewModel.saveHomeConfig(config: WidgetPageConfig, previous: WidgetPageConfig) {
    val key = currentKey
    val type = serverType
    runCatching { mutex.withLock { playbackSourceRepository.savePageConfig(type, key, config) } }
        .onSuccess {
            _state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, null, 1535) }
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            _state.update {
                HomePageEditorUiState.copy(it, false, null, previous, null, null, null, false, null, null, false, error.message ?: "配置保存失败", 507)
            }
        }
}

/**
 * The preview of the server's widget page for [config]: its hero and rows through the home widget
 * repository, rows due for a refresh reloaded. Results for a key no longer current are dropped;
 * the preview stops showing as loading when the page is done, and a failed load shows its message.
 */
internal suspend fun HomeCacheViewModel.refreshHomeWidgets(key: String, requestId: Long, config: WidgetPageConfig) {
    val pageId = "media_server:${serverType.value}:$key"
    try {
        widgetDataSource.observePage(pageId, config, RefreshTrigger.Automatic).collect { page ->
            if (!isCurrentRequest(requestId, key)) return@collect
            _state.update {
                HomePageEditorUiState.copy(it, false, null, null, null, page.heroItems, page.sections, page.isLoading || page.isRefreshing, null, null, false, null, 1935)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isCurrentRequest(requestId, key)) {
            _state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, e.message ?: "加载失败，请重试", 959) }
        }
        return
    }
    if (isCurrentRequest(requestId, key)) {
        _state.update { HomePageEditorUiState.copy(it, false, null, null, null, null, null, false, null, null, false, null, 1983) }
    }
}
