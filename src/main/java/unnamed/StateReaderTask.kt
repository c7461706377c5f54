/*
 * Performs one suspending read picked by caseId. Case 0 waits for the first settings value and
 * returns its video version sort order, and any other case resolves the server for the media URL.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class StateReaderTask(private val owner: MediaViewModel, private val caseId: Int) {
    suspend operator fun invoke(): Any? {
        return if (caseId == 0) {
            owner.settings.settingsFlowWrapper.first().videoVersionSortOrder
        } else {
            // Copies the resolved server fields into an ApiContext.
            owner.getStreamResolver().resolveServer(owner.getMediaUrl())
        }
    }
}
