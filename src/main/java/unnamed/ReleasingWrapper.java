/*
 * Wraps a sink so that closing it closes the delegate and then commits the task's cache editor.
 */
package unnamed;

public final class ReleasingWrapper extends DelegatingSink {
    public final DiskCache2 cache;
    public final Task task;

    public ReleasingWrapper(DiskCache2 cache, Task task, SinkType delegate) {
        super(delegate);
        this.cache = cache;
        this.task = task;
    }

    @Override
    public final void close() {
        DiskCache2 cache = this.cache;
        Task task = this.task;
        // The closed flag is checked and set under the cache's lock, so only the first of repeated
        // close calls goes on to close and commit.
        synchronized (cache) {
            if (task.closed) {
                return;
            }
            task.closed = true;
        }
        super.close();
        ((CacheEditor) this.task.editor).commit();
    }
}
