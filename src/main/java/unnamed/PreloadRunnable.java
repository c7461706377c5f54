/*
 * Defers a call into BasePreloadManager with a fixed manager, media source and ObjectPredicate, so
 * it can be handed to any executor or handler as a Runnable.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadRunnable extends Object implements Runnable {
    public final int kind;

    public final BasePreloadManager manager;

    public final ObjectPredicate callback;

    public final MediaSource source;

    public PreloadRunnable(final BasePreloadManager manager, final MediaSource source, final ObjectPredicate callback, int kind) {
        super();
        this.kind = kind;
        this.manager = manager;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 calls a; every other value, including negatives, calls h with the same three
        // arguments.
        switch (this.kind) {
            case 0:
                BasePreloadManager.a(manager, source, callback);
                break;
            default:
                BasePreloadManager.h(manager, source, callback);
                break;
        }
    }
}
