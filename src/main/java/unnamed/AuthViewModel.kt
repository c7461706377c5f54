package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lantatro.streama.feature.subtitle.data.model.AssrtSubItem

class AuthViewModel(
    val assrtApiClient: ApiCacheRepository,
    val prefs: AssrtRepository,
) : ViewModel() {
    val _state = MutableStateFlow(SubtitleSearchUiState("", emptyList<ResultItem>(), false, null, null, null, false))
    val state: StateFlow<SubtitleSearchUiState> = _state.asStateFlow()

    init {
        val token = prefs.prefs.storage.get("assrt.token")
        // Only a stored token that is non-null and non-blank counts as configured. Whitespace-only
        // counts as absent.
        _state.value = SubtitleSearchUiState.`copy$default`(_state.value, null, null, false, null, null, null, !token.isNullOrBlank(), 63)
    }

    fun loadIfTokenPresent() {
        val title = _state.value.query
        // A blank query launches nothing.
        if (title.isBlank()) return
        viewModelScope.launch {
            searchSubtitles(title)
        }
    }

    fun setToken(token: String) {
        _state.value = SubtitleSearchUiState.`copy$default`(_state.value, token, null, false, null, null, null, false, 126)
    }

    /** 搜尋 ASSRT 字幕並更新搜尋狀態。 */
    suspend fun searchSubtitles(query: String) {
        val flow = _state
        // The searching flag is set and the old error is cleared before the token check, so the UI
        // shows progress right away.
        flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, null, true, null, null, null, false, 107)
        try {
            val token = prefs.prefs.storage.get("assrt.token")
            if (token.isNullOrBlank()) {
                // A missing token marks ASSRT as not configured, and no request is made.
                flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, null, false, null, "ASSRT Token 未配置，请在设置 → 字幕 → 字幕源中填写", null, false, 43)
                return
            }
            val trimmedToken = prefs.prefs.storage.get("assrt.token")?.trim()
                ?: throw IllegalStateException("ASSRT Token 未配置，请在设置中填写")
            // The search runs on the IO dispatcher. On failure the previous results stay in the
            // state.
            val results = withContext(Dispatchers.IO) { searchAssrt(trimmedToken, query) }
            flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, results, false, null, null, null, true, 57)
        } catch (e: Exception) {
            flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, null, false, null, (e.message ?: "搜索失败"), null, false, 107)
        }
    }

    /**
     * The pick of a search result (the first commit's result list hands a pick to the view model;
     * that member is named nowhere): the result is downloaded with the stored token through
     * fetchSubtitle (SubtitleFetchContinuation kind 0) on the IO dispatcher, and its saved file
     * becomes downloadedFilePath, which the search panel hands to its caller. The spinner shows while
     * it downloads; a failure shows as the error, as a failed search does.
     */
    fun downloadSubtitle(result: ResultItem) {
        val flow = _state
        flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, null, true, null, null, null, false, 75)
        viewModelScope.launch {
            try {
                val token = prefs.prefs.storage.get("assrt.token")?.trim()
                    ?: throw IllegalStateException("ASSRT Token 未配置，请在设置中填写")
                val path = withContext(Dispatchers.IO) { fetchSubtitle(prefs, token, result.subtitleId) }
                flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, null, false, null, null, path, false, 91)
            } catch (e: Exception) {
                flow.value = SubtitleSearchUiState.`copy$default`(flow.value, null, null, false, null, (e.message ?: "下载失败"), null, false, 107)
            }
        }
    }

    /** The downloaded file was handed over: it is not handed again. */
    fun clearDownloadedFile() {
        _state.value = SubtitleSearchUiState.`copy$default`(_state.value, null, null, false, null, null, null, false, 95)
    }

    /** One ASSRT search: a non-zero status is the service's error, read through getErrorMessage. */
    suspend fun searchAssrt(token: String, query: String): List<ResultItem> {
        val response = prefs.store.searchSubtitles(token, query)
        if (response.status != 0) {
            throw Exception(AssrtRepository.getErrorMessage(prefs, response.status))
        }
        val subs = response.sub?.subs.orEmpty() as List<AssrtSubItem>
        return subs.map { AssrtRepository.toSubtitleModel(prefs, it) }
    }
}
