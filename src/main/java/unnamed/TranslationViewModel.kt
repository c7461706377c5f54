/*
 * Runs AI subtitle translation for the player and exposes its progress, result and history as
 * StateFlows. updateTranslation checks that a request is usable and starts translateSource in
 * viewModelScope. translateSource checks the API settings, fetches the subtitle file and hands its
 * path to translate. translate calls the translation service, reports progress into uiState and,
 * on success, prepends the result to subtitles. Each new launch cancels the previous translateJob,
 * so at most one job is tracked. changeMode and cancelTranslation act on that job and on the last
 * request or path.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow

class TranslationViewModel(private val translationService: SubtitleTranslator, private val repository: PreferencesRepository, private val settings: SubtitleSourceLoader): ViewModel() {
    /**
     * Starts idle. Replaced by progress, translated, failure or cancelled states.
     */
    private val _uiState = MutableStateFlow<TranslationUiState>(TranslationIdle)
    val uiState: StateFlow<TranslationUiState> = _uiState.asStateFlow()

    private val _subtitles = MutableStateFlow<List<TranslatedSubtitle>>(emptyList())
    val subtitles: StateFlow<List<TranslatedSubtitle>> = _subtitles.asStateFlow()
    /**
     * Eagerly starts collecting as soon as the ViewModel is built. It reports
     * ValueEvent.TRANSLATED until the repository emits.
     */
    val configState = repository.preferencesSnapshotFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ValueEvent.TRANSLATED
        )

    /**
     * Holds the last fetched subtitle path. changeMode re-translates it when no request is
     * pending.
     */
    private var currentText: String = ""
    private var translateJob: Job? = null
    private var pendingRequest: SubtitleTranslationSource? = null
    /**
     * Ids of translated items start at 1 and increase by one per successful translation only.
     */
    private var  nextId = 1L

    /**
     * Reads only the first preferences value. If any of endpoint, apiKey or model is blank, it
     * sets a failure message and returns false.
     */
    suspend fun checkApiConfigured(): Boolean {
        val settings = repository.preferencesFlow.first()

        if (StringUtils.isBlank(settings.endpoint) || StringUtils.isBlank(settings.apiKey) || StringUtils.isBlank(settings.model)) {
            _uiState.value = TranslationFailure("请先在设置中配置 AI 翻译 API 信息")
            return false
        }

        return true
    }

    suspend fun translate(text: String, event: ValueEvent, format: String, language: String) {
        // Progress is reset to all zeros before the service starts reporting batches and cues.
        _uiState.value = TranslationProgress(0, 0, 0, 0)
        val result = try {
            translationService.translateSubtitleFile(
                text, event,
                { done, batches, cues, totalCues -> _uiState.value = TranslationProgress(done, batches, cues, totalCues) }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a failed Result, so both outcomes go through the same
            // fold.
            Result.failure(e)
        }

        result.fold(
            onSuccess = {
                val item = TranslatedSubtitle(nextId++, language, it, event, format)

                val control: TranslationUiState = TranslatedState(it, event, format, language)

                _uiState.value = control
                _subtitles.value = ListUtils.prepend(item, _subtitles.value) as List<TranslatedSubtitle>
            },
            onFailure = {
                _uiState.value = TranslationFailure(it.message ?: "未知错误")
            }
        )
    }

    /**
     * Starts a translation of the given source, or shows why it cannot be translated.
     */
    fun updateTranslation(request: SubtitleTranslationSource, targetLang: ValueEvent) {
        val hasInputText = !StringUtils.isBlank(request.url)
        val translation = request.localUri
        val hasExistingTranslation = !(translation == null || StringUtils.isBlank(translation))
        // Exactly one of a non-blank url and a non-blank localUri must be present, and the request
        // must be translatable. For example, url "a" with localUri null passes, but both set (true
        // != true is false) goes to the failure branch.
        val needsChange = hasInputText != hasExistingTranslation && request.translatable

        if (needsChange) {
            pendingRequest = request
            // Any running translation is cancelled before the new job is stored.
            translateJob?.let { it.cancel() }
            translateJob = viewModelScope.launch {
                translateSource(targetLang, request)
            }
        } else {
            // An unusable request also stops any running translation, then shows its own reason or
            // a default message.
            translateJob?.let { it.cancel() }
            _uiState.value = TranslationFailure(request.unavailableReason ?: "当前字幕无法用于 AI 翻译")
        }
    }

    /**
     * Translates the requested subtitle: with the API configured, the subtitle is fetched to a local
     * file (SubtitleSourceLoader's cache) and that file is translated into the display mode.
     */
    suspend fun translateSource(targetLang: ValueEvent, request: SubtitleTranslationSource) {
        // With incomplete API settings, nothing is fetched. checkApiConfigured has already set the
        // failure state.
        if (!checkApiConfigured()) return
        // A failed fetch sets the failure state from its message and ends the call before
        // currentText changes.
        val path = settings.fetchSubtitleFile(request).getOrElse {
            _uiState.value = TranslationFailure(it.message ?: "未找到当前字幕文件")
            return
        }
        // The path is stored before translating, so changeMode can reuse it even if this
        // translation fails.
        currentText = path
        translate(path, targetLang, settings.detectFormat(request), request.language)
    }

    /**
     * The sheet's mode buttons on a finished translation (PlayerActionReference kind 22, moved): a
     * different mode translates again, the last request if there is one, else the fetched file
     * (blank: 未找到当前字幕文件). The event is compared by reference.
     */
    fun changeMode(mode: ValueEvent) {
        // This only acts on a finished translation whose event differs by reference from the
        // requested mode. Otherwise the call does nothing.
        val value = uiState.value
        if (value is TranslatedState && value.event !== mode) {
            val pending = pendingRequest
            // A stored request is fetched and translated again from the start, not from the cached
            // path.
            if (pending != null) {
                translateJob?.cancel()
                translateJob = viewModelScope.launch { translateSource(mode, pending) }
            } else {
                val text = currentText
                currentText = text
                if (StringUtils.isBlank(text)) {
                    _uiState.value = TranslationFailure("未找到当前字幕文件")
                } else {
                    pendingRequest = null
                    translateJob?.cancel()
                    // The format and language of the finished translation are reused with the new
                    // mode.
                    translateJob = viewModelScope.launch { translate(text, mode, value.format, value.language) }
                }
            }
        }
    }

    /** The sheet's cancel: the running translation stops and the sheet shows 翻译已取消. */
    fun cancelTranslation() {
        // The job is cancelled and forgotten, and the state is set to cancelled right away,
        // without waiting for the job to finish.
        translateJob?.cancel()
        translateJob = null
        _uiState.value = TranslationCancelled
    }
}
