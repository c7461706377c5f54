/*
 * Wraps a ScheduledTask as a Runnable whose run does nothing. setOwnerThread records an exclusive
 * owner thread on the synchronizer base, and toString shows the task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerTaskRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final ScheduledTask task;

    public OwnerTaskRunnable(ScheduledTask scheduledTask) {
        this.task = scheduledTask;
    }

    public final void setOwnerThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
