package unnamed

/**
 * The chat completion client graph case 1 builds anew for each LoadingState3, over the graph's
 * ChatCompletionApi (binding 88). No file calls a member of it yet.
 */
class ChatCompletionClient(val api: ChatCompletionApi)
