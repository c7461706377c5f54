/*
 * Joins a ListenableTask, which supplies the result, listeners, completion and cancellation, with
 * a ScheduledFuture, which supplies the remaining delay and the ordering against other Delayed
 * values. Result queries go to the task and timing queries go to the scheduled future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableScheduledFuture extends ForwardingBase implements ScheduledFuture, ListenableFuture, Future {
    public final ScheduledFuture scheduled;
    public final ListenableTask listenable;

    public ListenableScheduledFuture(ListenableTask listenable, ScheduledFuture scheduledFuture) {
        this.listenable = listenable;
        this.scheduled = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable r, Executor e) {
        this.listenable.addListener(r, e);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The task is cancelled first and its answer is returned; the scheduled future is
        // cancelled only when the task accepted cancellation, so a refused cancel leaves the
        // schedule running.
        boolean mayInterruptIfRunning2 = listenable.cancel(mayInterruptIfRunning);
        if (mayInterruptIfRunning2) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return mayInterruptIfRunning2;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a Delayed, otherwise the cast throws ClassCastException.
        return scheduled.compareTo((Delayed) o);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.listenable.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.listenable.get(j, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the task's value field directly: the future counts as cancelled when that field
        // holds a CancellationMarker.
        return this.listenable.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.listenable.isDone();
    }
}
