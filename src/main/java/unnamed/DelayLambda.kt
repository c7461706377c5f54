/*
 * Suspending callback that ignores its scope and saves the given amount to the owner's settings
 * store as the watched threshold.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayLambda(
    private val owner: AccountViewModel,
    private val amount: Double,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) {
        owner.settingsStore.saveTraktWatchedThreshold(amount)
    }
}
