/*
 * Wraps a ScheduledTask so that execute runs it once and then always ends by throwing; execute
 * never returns normally.
 */
package unnamed;

public final class ThrowingTask extends UiHelpers {
    public final ScheduledTask delegate;

    public ThrowingTask(ScheduledTask scheduledTask) {
        this.delegate = scheduledTask;
    }

    @Override
    public final void execute() {
        // Both a throwable from runOnce and the TaskAbortedException thrown after it are rethrown
        // unchecked by sneakyThrow.
        try {
            this.delegate.runOnce();
            throw new TaskAbortedException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
