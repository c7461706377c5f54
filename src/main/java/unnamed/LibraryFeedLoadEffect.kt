package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The library feed screen's load effect (LibraryFeedKt.LibraryFeedScreen, keyed on libraryId,
 * serverId and genreName): opens that feed in the screen's view model. The first commit built it
 * as a merged suspend lambda (`SuspendTaskLambda(vm, libraryId, serverId, genreName, null, 3)`)
 * whose body is lost; [MediaDetailViewModel2.load] holds the loading rules.
 */
class LibraryFeedLoadEffect(
    private val viewModel: MediaDetailViewModel2,
    private val libraryId: String,
    private val serverId: String?,
    private val genreName: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load(libraryId, serverId, genreName)
    }
}
