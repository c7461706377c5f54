package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkRequest

/**
 * Stands for WorkManager's unique work continuation in the form its callers build it: the one-time
 * requests run in order under [uniqueWorkName], with the policy code as ExistingWorkPolicy's ordinal
 * (0 replace, 1 keep, 2 append, 3 append or replace). The last argument is kept as given.
 */
class UniqueWorkContinuation(
    private val workManager: WorkManagerProvider,
    private val uniqueWorkName: String,
    private val existingPolicyCode: Int,
    private val requests: List<WorkRequest>,
    @JvmField val flags: Int,
) {
    fun enqueue(): Operation =
        workManager.workManager
            .beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.entries[existingPolicyCode], requests.map { it as OneTimeWorkRequest })
            .enqueue()
}
