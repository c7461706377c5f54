/*
 * Runs one long-lived flow collection picked by caseId. Case 0 follows non-null player snapshots
 * through a latest-only transform, and case 1 follows playback settings. In both, collectLatest
 * cancels the running handler whenever a newer value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class SourceWatchTask(private val owner: PlayerController, private val caseId: Int) {
    suspend operator fun invoke() {
        if (caseId == 0) {
            owner.playerState.filterNotNull().transformLatest(LatestStateTransform(0)).collectLatest(StartPlaybackFallback(owner, null, 0) as suspend (PlayerSnapshot) -> Unit)
        } else {
            owner.mediaSource.settingsFlowWrapper.collectLatest(StartPlaybackFallback(owner, null, 1) as suspend (PlaybackPreferences) -> Unit)
        }
    }
}
