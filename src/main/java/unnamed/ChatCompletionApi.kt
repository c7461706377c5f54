package unnamed

/**
 * The chat-completion service Retrofit builds for graph binding 88 (base URL https://api.openai.com/),
 * which the subtitle translator sends its cue batches to. The tree names no endpoint annotation for
 * it, so Retrofit rejects a call until one is given.
 */
interface ChatCompletionApi {
    /** The reply text for one system prompt and one user message, under the translation settings. */
    suspend fun requestChatCompletion(settings: TranslateApiConfig, systemPrompt: String, userMessage: String): String
}
