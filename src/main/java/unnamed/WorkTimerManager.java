/*
 * Keeps timer state for each work id in two maps guarded by one lock object, alongside a
 * RunnableScheduler supplied at construction.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;
import java.util.HashMap;

public final class WorkTimerManager {
    public final RunnableScheduler workManager;
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final HashMap timers;
    public final HashMap timerTasks;
    public final Object lock = new Object();

    public WorkTimerManager(RunnableScheduler bucket) {
        this.workManager = bucket;
        this.timers = new HashMap<>();
        this.timerTasks = new HashMap<>();
    }

    /**
     * Both maps change under the same lock, so they stay in step; the task entry is removed and a
     * debug line logged only when a runnable was present, and an unknown id does nothing.
     */
    public final void stopTimer(final WorkGenerationalId workGenerationalId) {
        synchronized (this.lock) {
            WorkTimer.WorkTimerRunnable timerRunnable = (WorkTimer.WorkTimerRunnable) this.timers.remove(workGenerationalId);
            if (timerRunnable != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workGenerationalId);
                this.timerTasks.remove(workGenerationalId);
            }
        }
    }
}
