/*
 * Picks the items API call by kind: 1 calls loadSecondary, while 0 and every other value call
 * load.
 */
package unnamed

internal class PairSuspendLambda(
    private val kind: Int
) : suspend (EmbyItemsApi, ApiContext) -> Any? {

    override suspend operator fun invoke(
        api: EmbyItemsApi,
        context: ApiContext
    ): Any? {
        return when (kind) {
            0 -> api.load(context)
            1 -> api.loadSecondary(context)
            else -> api.load(context)
        }
    }
}
