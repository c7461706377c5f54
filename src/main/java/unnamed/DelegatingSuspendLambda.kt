/*
 * Resolves a watchlist item through the router; every index value, 0 included, makes the same
 * call.
 */
package unnamed

suspend fun delegatingSuspendLambda(
    index: Int,
    router: AddonResolver,
    input: WatchlistItem
): Any? {
    return when (index) {
        0 -> {
            router.resolvePlayableItem(input)
        }

        else -> router.resolvePlayableItem(input)
    }
}
