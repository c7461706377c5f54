/*
 * Delivers a preload exception to each listener of a media3 ListenerSet. kind chooses which of two
 * BasePreloadManager static methods receives it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadErrorEvent implements ListenerSet.Event {
    public final int kind;

    public final PreloadException exception;

    public PreloadErrorEvent(PreloadException exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public void invoke(Object listener) {
        int kind = this.kind;
        PreloadException exception = this.exception;
        // The listener must be a PreloadManagerListener, or the cast fails.
        PreloadManagerListener listener2 = (PreloadManagerListener) listener;
        switch (kind) {
            case 0:
                // Only kind 0 comes here; every other value takes the default branch.
                BasePreloadManager.b(exception, listener2);
                return;
            default:
                BasePreloadManager.g(exception, listener2);
                return;
        }
    }
}
