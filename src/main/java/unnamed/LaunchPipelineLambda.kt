/*
 * Suspending callable that, when invoked, passes firstFlag and secondFlag in that order to the
 * host's settings.saveFlagPair.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchPipelineLambda(
    val host: BackupViewModel,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.host.settings.saveFlagPair(firstFlag, secondFlag)
    }
}
