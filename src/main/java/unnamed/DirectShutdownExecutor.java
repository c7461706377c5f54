/*
 * Runs each task at once on the calling thread while counting the tasks in flight, so shutdown and
 * termination can still be tracked. One lock guards the count and the shutdown flag. execute
 * raises the count, onTaskCompleted lowers it and shutdown sets the flag. Both wake threads in
 * awaitTermination when no task is running, and those threads return true only once the flag is
 * set and the count is zero.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class DirectShutdownExecutor extends java.util.concurrent.AbstractExecutorService {
    public int activeTasks = 0;
    public boolean shutdownRequested = false;
    public final Object lock = new Object();

    public final void onTaskCompleted() {
        Object obj = this.lock;
        synchronized (obj) {
            this.activeTasks--;
            if (this.activeTasks == 0) {
                obj.notifyAll();
            }
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        Object obj = this.lock;
        synchronized (obj) {
            // Rechecks both conditions after each wake, since a count reaching zero notifies even
            // before shutdown, and waits can also wake spuriously.
            while (!this.shutdownRequested || this.activeTasks != 0) {
                if (nanos <= 0) {
                    return false;
                }
                long nanoTime = System.nanoTime();
                TimeUnit.NANOSECONDS.timedWait(obj, nanos);
                // Subtracts the time actually waited, so repeated wakes share one timeout; e.g. a
                // 100ms timeout with a 30ms wake leaves 70ms.
                nanos -= System.nanoTime() - nanoTime;
            }
            return true;
        }
    }

    @Override
    public void execute(Runnable command) {
        Object obj = this.lock;
        synchronized (obj) {
            if (this.shutdownRequested) {
                throw new RejectedExecutionException("Executor already shutdown");
            }
            this.activeTasks++;
        }
        // The finally block lowers the count even if the task throws, so waiters are not left
        // blocked.
        try {
            command.run();
        } finally {
            onTaskCompleted();
        }
    }

    @Override
    public boolean isShutdown() {
        boolean z;
        Object obj = this.lock;
        synchronized (obj) {
            z = this.shutdownRequested;
        }
        return z;
    }

    @Override
    public boolean isTerminated() {
        boolean z;
        Object obj = this.lock;
        synchronized (obj) {
            z = this.shutdownRequested && this.activeTasks == 0;
        }
        return z;
    }

    @Override
    public void shutdown() {
        Object obj = this.lock;
        synchronized (obj) {
            this.shutdownRequested = true;
            if (this.activeTasks == 0) {
                obj.notifyAll();
            }
        }
    }

    @Override
    public List shutdownNow() {
        shutdown();
        // Tasks never queue because execute runs them directly, so there are no unstarted tasks to
        // return.
        return Collections.EMPTY_LIST;
    }
}
