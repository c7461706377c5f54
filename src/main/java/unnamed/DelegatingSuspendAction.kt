/*
 * When invoked, mode 0 passes the delegate to ResolveCredentials.resolve; any other mode calls the
 * delegate's refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendAction(
    private val delegate: ResolveCredentials,
    private val mode: Int
) : ClickActionSuspend {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> ResolveCredentials.resolve(delegate)
            else -> delegate.refresh()
        }
    }
}
