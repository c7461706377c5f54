/*
 * Cancels whatever Job jobHolder currently holds and skips a null job. The scope and offset
 * arguments are not used.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class JobCanceller(
    val jobHolder: MutableState<Job?>,
) {
    /** Cancels the currently held job, if any. */
    suspend operator fun invoke(scope: CoroutineScope, offset: Offset) {
        jobHolder.value?.cancel()
    }
}
