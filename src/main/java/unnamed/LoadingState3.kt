package unnamed

/**
 * View model of graph case 1, over the subtitle translation preferences and a chat completion
 * client. The tree calls none of its members yet (its one reader, DispatchingLambda2 kind 18, hands
 * it on to a coroutine named nowhere), so only what its constructor shows is written here.
 */
class LoadingState3(
    val preferencesRepository: PreferencesRepository,
    val chatClient: ChatCompletionClient,
) : ViewModelBase()
