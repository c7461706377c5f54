package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class JobCanceller(
    val jobHolder: ValueHolder<Job?>,
) {
    /** Cancels the currently held job, if any. */
    suspend operator fun invoke(scope: CoroutineScope, offset: PackedOffset) {
        jobHolder.value?.cancel()
    }
}
