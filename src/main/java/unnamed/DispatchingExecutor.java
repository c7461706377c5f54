/*
 * Executor that routes each Runnable to one of three targets, chosen by kind at construction: a
 * ComposeViewHost's out-of-frame executor, a BackgroundThreadStateHandler or a SimpleBasePlayer.
 * target is cast to the type that kind implies on every call, so the two constructor arguments
 * must match.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchingExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Kind 0: if the host returns no out-of-frame executor, execute returns without
                // running the runnable.
                ComposeViewHost outOfFrameExecutor = ((ComposeViewHost) this.target).getOutOfFrameExecutor();
                if (outOfFrameExecutor != null) {
                    // The runnable is wrapped in a NoArgActionAdapter bound to its run() method,
                    // which is the form the host's schedule takes.
                    outOfFrameExecutor.schedule(new NoArgActionAdapter(0, runnable, Runnable.class, "run", "run()V", 0, 1));
                    break;
                }
                break;
            case 1:
                ((BackgroundThreadStateHandler) this.target).runInBackground(runnable);
                break;
            // Any kind other than 0 or 1 passes the runnable to SimpleBasePlayer.s, with target as
            // the player.
            default:
                SimpleBasePlayer.s((SimpleBasePlayer) this.target, runnable);
                break;
        }
    }
}
