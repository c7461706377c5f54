/*
 * Calls the given suspend function with the server card's id and returns its result.
 */
package unnamed

suspend fun tokenSuspendLambda(
    index: suspend (String) -> Any?,
    serverCard: LibraryServerCardModel,
): Any? {
    return index(serverCard.serverId)
}
