package unnamed;

import java.util.HashMap;

public final class WorkTimerManager {
    public final Bucket workManager;
    public static final String TAG = WorkLogger.tagWithPrefix("WorkTimer");
    public final HashMap timers;
    public final HashMap timerTasks;
    public final Object lock = new Object();

    public WorkTimerManager(Bucket bucket) {
        this.workManager = bucket;
        this.timers = new HashMap<>();
        this.timerTasks = new HashMap<>();
    }

    public final void stopTimer(final WorkGenerationalId workGenerationalId) {
        synchronized (this.lock) {
            TimerRunnable timerRunnable = (TimerRunnable) this.timers.remove(workGenerationalId);
            if (timerRunnable != null) {
                WorkLogger.get().debug(TAG, "Stopping timer for " + workGenerationalId);
                this.timerTasks.remove(workGenerationalId);
            }
        }
    }
}
