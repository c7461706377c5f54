package unnamed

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

class TranslationViewModel(private val translationService: ChatCompletionRepository, private val repository: PreferencesRepository, private val settings: SubtitleSourceLoader): ViewModelBase() {
    private val _uiState = MutableStateFlow<UnitValue>(UnitValue.Idle)
    val uiState: StateFlow<UnitValue> = _uiState.asStateFlow()

    private val _subtitles = MutableStateFlow<List<SubtitleItem>>(emptyList())
    val subtitles: StateFlow<List<SubtitleItem>> = _subtitles.asStateFlow()
    /**
     * Eagerly starts collecting at once and reports TRANSLATED until the first stored value
     * arrives.
     */
    val configState = repository.displayModeFlow.stateIn(
            scope = ViewModelScopes.scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = ValueEvent.TRANSLATED
        )

    private var currentText: String = ""
    private var translateJob: Job? = null
    private var pendingRequest: ConditionalValue? = null
    private var  nextId = 1L

    suspend fun checkApiConfigured(): Boolean {
        val settings = repository.preferencesFlow.first()

        // The base URL, key and model name must all be non-blank; otherwise the failure is shown
        // and false is returned.
        if (StringUtils.isBlank(settings.apiBaseUrl) || StringUtils.isBlank(settings.apiKey) || StringUtils.isBlank(settings.modelName)) {
            _uiState.value = Failure("请先在设置中配置 AI 翻译 API 信息")
            return false
        }

        return true
    }

    suspend fun translate(text: String, event: ValueEvent, format: String, language: String) {
        // Progress is reset to zeros before each request.
        _uiState.value = TranslateApiConfig(0, 0, 0, 0)
        val result = try {
            translationService.translate(
                text, event,
                ProgressHandler(this, 5)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates; any other exception becomes a failed
            // result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

        // Successes are prepended, so the newest comes first; nextId advances only on success.
        result.fold(
            onSuccess = {
                val item = SubtitleItem(nextId++, language, it, event, format)

                val control: UnitValue = TranslationSuccess(it, event, format, language)

                _uiState.value = control
                _subtitles.value = ListUtils.prepend(item, _subtitles.value)
            },
            onFailure = {
                _uiState.value = Failure(it.message ?: "未知错误")
            }
        )
    }

    fun updateTranslation(request: ConditionalValue, targetLang: ValueEvent) {
        val hasInputText = !StringUtils.isBlank(request.inputText)
        val translation = request.translation
        val hasExistingTranslation = !(translation == null || StringUtils.isBlank(translation))
        // This is true only when the request is translatable and exactly one side has text, e.g.
        // input present but translation blank; both present or both blank give false.
        val needsChange = hasInputText != hasExistingTranslation && request.translatable

        if (needsChange) {
            pendingRequest = request
            // Cancelling the previous job leaves only the latest request running.
            translateJob?.let { it.cancel() }
            translateJob = ViewModelScopes.scopeOf(this).launch(
                block = MultiCaseSuspendLambda(
                    this, targetLang, request, null, 13
                ) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // An unusable request also cancels any translation still in flight.
            translateJob?.let { it.cancel() }
            _uiState.value = Failure(request.unavailableReason ?: "当前字幕无法用于 AI 翻译")
        }
    }
}
