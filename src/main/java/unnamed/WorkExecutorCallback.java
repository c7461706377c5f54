/*
 * Receives a result for a work id and moves the follow-up onto the stored executor. There an
 * EnqueueRunnable, built from the shared schedulers, processor and database, runs for that id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutorCallback implements Callback {
    public final Executor executor;
    public final List schedulers;
    public final ThreadPoolConfig processor;
    public final WorkDatabase workDatabase;

    public WorkExecutorCallback(Executor executor, List schedulers, ThreadPoolConfig processor, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onResult(WorkGenerationalId newId, boolean result) {
        // A new runnable is built on each call, so each reported id gets its own task.
        this.executor.execute(new EnqueueRunnable(this.schedulers, newId, this.processor, this.workDatabase, 4));
    }
}
