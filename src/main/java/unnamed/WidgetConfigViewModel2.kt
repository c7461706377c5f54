/*
 * Holds the home page editor state for one page id. updateConfig applies a config change, reloads
 * preview items for it and saves it in the background, while reloadItems streams the loaded items
 * into the state. currentId must be non-blank before either call does anything.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository as WidgetConfigRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class WidgetConfigViewModel2(
    val repository: WidgetConfigRepository,
    val widgetRepository: HomeContentRepository,
    val prefs: HomeWidgetRepository,
    val loader: CombinedStateFlow,
    val contentRepository: PageLoader,
) : ViewModel() {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val mutableState = MutableStateFlow(HomePageEditorUiState())
    val state: StateFlow<HomePageEditorUiState> = mutableState.asStateFlow()

    var currentId: String = ""
    var collectJob: Job? = null
    var pendingJob: Job? = null
    val updateMutex = Mutex()

    var pageConfig = WidgetPageConfig()

    fun updateConfig(transform: (WidgetPageConfig) -> WidgetPageConfig) {
        val id = currentId.takeIf(String::isNotBlank) ?: return
        val prev = mutableState.value.config
        val next = transform(prev)
        // An unchanged config returns early, which skips both the reload and the save.
        if (next == prev) return

        // The new config goes into state before the items reload, so the editor shows it at once.
        mutableState.update { HomePageEditorUiState.copy(it, false, null, next, null, null, null, false, null, null, true, null, 507) }
        reloadItems(next)

        viewModelScope.launch {
            saveWidgetConfig(this@WidgetConfigViewModel2, id, next)
        }
    }

    fun reloadItems(config: WidgetPageConfig) {
        val id = currentId.takeIf(String::isNotBlank) ?: return
        // Cancelling the previous collection means only the newest config's items reach the state,
        // even if an older load finishes later.
        pendingJob?.cancel()
        // The loading flag stays true while the page is either loading or refreshing.
        pendingJob = viewModelScope.launch {
            // 按当前配置加载编辑项
            prefs.observePage(id, config, RefreshTrigger.DraftPreview).collect { loaded ->
                mutableState.update { s ->
                    HomePageEditorUiState.copy(s, false, null, null, null, loaded.heroItems, loaded.sections, loaded.isLoading || loaded.isRefreshing, null, null, false, null, 1935)
                }
            }
        }
    }
}
