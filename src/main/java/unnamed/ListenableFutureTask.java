/*
 * Future task that runs a Callable in compute and routes the result or exception into a
 * SettableFuture delegate. isDone reflects the delegate's state.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ListenableFutureTask extends AbstractFutureTask {
    public final Callable callable;
    public final SettableFuture delegate;

    @Override
    public final Object compute() {
        try {
            return callable.call();
        } catch (Throwable throwable) {
            // Checked exceptions leave compute unwrapped, as the original throwable.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final String pendingDescription() {
        // Describes the pending task by the callable's own text.
        return callable.toString();
    }

    @Override
    public final void setException(Throwable th) {
        delegate.setException(th);
    }

    @Override
    public final void set(Object object) {
        delegate.set(object);
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    public ListenableFutureTask(SettableFuture settableFuture, Callable callable) {
        delegate = settableFuture;
        // getClass throws on a null callable; the delegate is not checked.
        callable.getClass();
        this.callable = callable;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown. The return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
