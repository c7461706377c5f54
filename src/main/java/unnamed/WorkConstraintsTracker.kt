package unnamed

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val CONSTRAINTS_TRACKER_TAG: String = LogTags.prefixed("WorkConstraintsTracker")

val CONSTRAINTS_TIMEOUT_MS: Long = 1000L

/**
 * The launched task runs under the returned job. Cancelling or completing that job ends the
 * constraint listening.
 */
fun createConstraintsJob(trackrepository: Trackrepository, workSpec: WorkSpec, dispatcher: CoroutineDispatcher, workspecCallback: WorkSpecCallback): CompletableJob {
    val completableJob = Job()
    CoroutineScope(dispatcher + completableJob).launch(
        block = ConstraintListenTask(trackrepository, workSpec, workspecCallback, null, 20)
    )
    return completableJob
}
