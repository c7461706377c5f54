package unnamed

import android.os.Build
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import java.util.concurrent.TimeUnit

/**
 * Stands for WorkManager's request builders under the name their callers use: a worker class run
 * once, or repeated every interval when one is given, with the conditions set on [workSpec] as a
 * WorkConstraints. [build] hands on to the real OneTimeWorkRequest or PeriodicWorkRequest builder.
 */
class OneTimeRequestBuilder @JvmOverloads constructor(
    private val workerClass: Class<out ListenableWorker>,
    /** With a unit, the request repeats every this long (WorkManager's minimum is 15 minutes). */
    private val repeatInterval: Long = 0L,
    /** Null for a request run once. */
    private val repeatIntervalUnit: TimeUnit? = null,
) {

    /** The part of the request the caller may change before [build]. */
    class Spec {
        @JvmField
        var constraints: WorkConstraints = WorkConstraints.DEFAULT
    }

    @JvmField
    val workSpec = Spec()

    fun build(): WorkRequest {
        val constraints = toConstraints(workSpec.constraints)
        return if (repeatIntervalUnit == null) {
            OneTimeWorkRequest.Builder(workerClass).setConstraints(constraints).build()
        } else {
            PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalUnit).setConstraints(constraints).build()
        }
    }

    companion object {
        /** WorkManager's Constraints with the same conditions; a negative trigger delay is left unset. */
        @JvmStatic
        fun toConstraints(source: WorkConstraints): Constraints {
            val builder = Constraints.Builder()
                .setRequiredNetworkType(androidx.work.NetworkType.valueOf(source.requiredNetworkType.name))
                .setRequiresCharging(source.requiresCharging)
                .setRequiresBatteryNotLow(source.requiresBatteryNotLow)
                .setRequiresStorageNotLow(source.requiresStorageNotLow)
            if (Build.VERSION.SDK_INT >= 23) builder.setRequiresDeviceIdle(source.requiresDeviceIdle)
            if (Build.VERSION.SDK_INT >= 24) {
                for (trigger in source.contentUriTriggers) {
                    if (trigger is Constraints.ContentUriTrigger) builder.addContentUriTrigger(trigger.uri, trigger.isTriggeredForDescendants)
                }
                if (source.contentTriggerUpdateDelayMillis >= 0) builder.setTriggerContentUpdateDelay(source.contentTriggerUpdateDelayMillis, TimeUnit.MILLISECONDS)
                if (source.contentTriggerMaxDelayMillis >= 0) builder.setTriggerContentMaxDelay(source.contentTriggerMaxDelayMillis, TimeUnit.MILLISECONDS)
            }
            return builder.build()
        }
    }
}
