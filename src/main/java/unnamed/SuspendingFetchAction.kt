/*
 * Runs a writable transactional block on the context from the repository's config; id 0 builds
 * SuspendingLambda from source with variant 1, and any other id builds it with variant 3.
 */
package unnamed

suspend fun StateViewModel.runFetchAction(
    source: String,
    id: Int
) {
    val result = repository
    val fetchResult = result.config.key
    when (id) {
        0 -> CoroutineUtils.runOnContext(
            context = fetchResult,
            block = SuspendingLambda(source, 1),
            readOnly = false,
            inTransaction = true
        )
        else -> CoroutineUtils.runOnContext(
            context = fetchResult,
            block = SuspendingLambda(source, 3),
            readOnly = false,
            inTransaction = true
        )
    }
}
