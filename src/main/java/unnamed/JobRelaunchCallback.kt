/*
 * Turns each float into a rounded, clamped integer stored in a shared holder from a fresh
 * coroutine, cancelling the previously launched job first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class JobRelaunchCallback(
    private val coroutineScope: CoroutineScope,
    private val job: androidx.compose.runtime.MutableState<Job?>,
    private val min: Float,
    private val max: Float,
    private val updateJob: MutableStateHolder
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // Cancel the previous job before launching a new one
        job.value?.cancel()
        job.value = coroutineScope.launch {
            // Bounds are truncated, so 1.5..10.0 becomes 1..10 and an input of 12.6 rounds to 13,
            // then is stored as 10.
            updateJob.value = value.roundToInt().coerceIn(min.toInt(), max.toInt())
        }
    }
}
