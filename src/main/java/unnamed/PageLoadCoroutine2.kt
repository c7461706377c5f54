package unnamed

/**
 * Runs one of four loads for [credentials] and [pageKey], selected by [kind].
 */
suspend fun ApiClient.pageLoad(
    kind: Int,
    credentials: ItemRecord,
    pageKey: String,
): Any? {
    // Kinds other than 0, 1 and 2 all take the last branch.
    return when (kind) {
        0 -> fetchInfo(credentials, pageKey)
        1 -> fetchPage(credentials, PageLoader(this, pageKey, null, 1))
        2 -> authRepository.withSession(credentials.id, EmbyFetchLambda2(4, pageKey, null))
        else -> authRepository.withSession(credentials.id, EmbyFetchLambda2(5, pageKey, null))
    }
}
