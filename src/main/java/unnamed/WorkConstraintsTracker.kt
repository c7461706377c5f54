/*
 * Starts a coroutine on the given dispatcher that collects the tracker's constraint states for one
 * WorkSpec and passes each to the listener, returning the parent job so the caller can stop
 * tracking.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val CONSTRAINTS_TRACKER_TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

val CONSTRAINTS_TIMEOUT_MS: Long = 1000L

fun createConstraintsJob(trackrepository: WorkConstraintsTracker, workSpec: WorkSpec, dispatcher: CoroutineDispatcher, workspecCallback: OnConstraintsStateChangedListener): CompletableJob {
    // Parent of the launched coroutine, so cancelling the returned job cancels the collection.
    val completableJob = Job()
    // Returns without waiting, and listener calls run on the dispatcher.
    CoroutineScope(dispatcher + completableJob).launch(
        block = { trackrepository.track(workSpec).collect { workspecCallback.onConstraintsStateChanged(workSpec, it) } }
    )
    return completableJob
}
