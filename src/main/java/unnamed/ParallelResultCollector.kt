/*
 * Each task's result arrives on one shared channel as an IndexedResult. Non-null values go into
 * slots by task index, so the returned list keeps task order. The grace timer sends
 * ResultCollectionDone on that same channel. When the loop ends, every launched job is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Runs all tasks in parallel and collects their non-null results. Once a result is accepted,
// collection stops after graceMillis even if other tasks are still running.
class ParallelResultCollector(
    val tasks: List<Any?>,
    val acceptsResult: (Any?) -> Boolean,
    val graceMillis: Long,
) {
    suspend fun run(scope: CoroutineScope): List<Any> {
        // Capacity tasks.size + 1 holds one event per task plus the timer's done signal, so no
        // sender waits on the loop.
        val results = Channel<CollectorEvent>(tasks.size + 1)
        val slots = arrayOfNulls<Any>(tasks.size)
        val jobs = tasks.mapIndexed { index, item ->
            scope.launch {
                IndexedTaskRunner(item, results, index, 1).run()
            }
        }

        // Null results still count down; with zero tasks the loop is skipped and an empty list is
        // returned.
        var remaining = tasks.size
        var timeoutJob: Job? = null
        while (remaining > 0) {
            when (val result = results.receive()) {
                ResultCollectionDone -> break
                is IndexedResult -> {
                    remaining -= 1
                    val value = result.value
                    if (value != null) {
                        slots[result.index] = value
                        // Only the first accepted value starts the timer; later accepted values
                        // leave it running as is.
                        if (timeoutJob == null && acceptsResult(value)) {
                            timeoutJob = scope.launch {
                                TimedCoroutineTask(2, results, graceMillis).run()
                            }
                        }
                    }
                }
            }
        }

        timeoutJob?.cancel()
        jobs.forEach { it.cancel() }
        results.close()
        return slots.filterNotNull().map { it }
    }
}
