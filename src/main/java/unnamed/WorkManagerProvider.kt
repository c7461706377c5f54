package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

/**
 * Stands for androidx.work.WorkManager under the name its callers use, handing each call on to the
 * real WorkManager of the process.
 */
class WorkManagerProvider(@JvmField val workManager: WorkManager) {

    /**
     * Enqueues a request as unique work under [uniqueWorkName]. For a periodic request the policy
     * code is the ordinal of ExistingPeriodicWorkPolicy (0 replace, 1 keep, 2 update, 3 cancel and
     * re-enqueue); for a one-time request, of ExistingWorkPolicy (0 replace, 1 keep, 2 append,
     * 3 append or replace).
     */
    fun enqueueUnique(uniqueWorkName: String, existingPolicyCode: Int, request: WorkRequest): Operation = when (request) {
        is PeriodicWorkRequest ->
            workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.entries[existingPolicyCode], request)
        else ->
            workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.entries[existingPolicyCode], request as OneTimeWorkRequest)
    }

    companion object {
        /** The process's WorkManager; it must have been initialized (by androidx.startup or the app). */
        @JvmStatic
        fun getInstance(context: Context): WorkManagerProvider = WorkManagerProvider(WorkManager.getInstance(context))
    }
}
