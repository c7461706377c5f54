/*
 * Runs tasks by posting each one to the wrapped Handler, so they execute later, one at a time, in
 * posting order on that Handler's looper thread. execute itself returns at once.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int variant;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both variant values post the same way, so variant does not change behaviour here.
        switch (this.variant) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
