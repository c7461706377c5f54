package unnamed

import kotlin.coroutines.cancellation.CancellationException
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatChoice
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionRequest
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatMessage
import retrofit2.HttpException

/**
 * The chat completion client over the graph's ChatCompletionApi (binding 88): graph case 1 builds
 * one for each LoadingState3 (the AI translate page's connection test), binding 141 one for the
 * subtitle translator.
 */
class ChatCompletionClient(val api: ChatCompletionApi) {
    /**
     * The reply to one system prompt and one user message under [settings] (ServiceCallCoroutine's
     * translateSubtitleFile, moved here: its receiver ChatCompletionRepository is this client, its
     * chatApi [api]). The API key is sent as a Bearer credential in the authorization header.
     */
    suspend fun requestChatCompletion(settings: TranslateApiConfig, systemPrompt: String, userMessage: String): String {
        val response = api.complete(
            ComposeHelpers2.buildChatCompletionsUrl(settings.endpoint),
            "Bearer ${settings.apiKey}",
            ChatCompletionRequest(
                settings.model,
                12,
                listOf(
                    ChatMessage("system", systemPrompt),
                    ChatMessage("user", userMessage),
                ),
            ),
        )
        // Only the first choice is used. No choices, or a choice without message content, raises an
        // error rather than returning an empty translation.
        return (response.choices.firstOrNull() as ChatChoice?)?.message?.content
            ?: error("API 返回空内容")
    }

    /**
     * Sends one short request under [config] through the translator's call: blank fields are
     * reported first (endpoint, API key, model, in that order) and nothing is sent; a blank reply
     * is an empty response; a failed call reports its message and, for an HTTP error, its code.
     * INFERRED: the test's prompt (none survives).
     */
    suspend fun test(config: TranslateApiConfig): TranslationTestResult {
        val missing = ArrayList<AiTranslateField>()
        if (config.endpoint.isBlank()) missing.add(AiTranslateField.ENDPOINT)
        if (config.apiKey.isBlank()) missing.add(AiTranslateField.API_KEY)
        if (config.model.isBlank()) missing.add(AiTranslateField.MODEL)
        if (missing.isNotEmpty()) return TranslationTestMissing(missing)
        return try {
            val prompt = "你是专业字幕翻译员。将用户提供的文本翻译为${config.targetLanguage}。只返回翻译结果，不要添加解释。"
            val reply = requestChatCompletion(config, prompt, TEST_MESSAGE).trim()
            if (reply.isEmpty()) TranslationTestEmptyResponse else TranslationTestSuccess(reply)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            TranslationTestFailure(e.response()?.errorBody()?.string() ?: e.message(), e.code())
        } catch (e: Exception) {
            TranslationTestFailure(e.message, null)
        }
    }

    private companion object {
        const val TEST_MESSAGE = "Hello"
    }
}
