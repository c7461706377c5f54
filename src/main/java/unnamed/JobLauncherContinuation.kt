/*
 * Each start call records the value, builds a JobLaunchBlock from it and the fixed bounds, and
 * launches that block in scope. The new Job is stored in jobHolder, which replaces the previous
 * reference without cancelling the earlier job.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 以给定初值启动任务，并把 Job 写入 jobHolder。 */
internal class JobLauncherContinuation(
    private val scope: CoroutineScope, private val minValue: Float, private val maxValue: Float,
    private val source: MutableStateHolder, private val jobHolder: MutableState<Job?>
) {
    private var startValue = 0f
    fun start(value: Float) {
        startValue = value
        val pf = JobLaunchBlock(
            startValue,
            minValue,
            maxValue,
            source,
            0
        )
        val job = scope.launch { pf() }
        jobHolder.value = job
    }

}
