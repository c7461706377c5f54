// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

import android.graphics.Bitmap;
import androidx.media3.common.GlObjectsProvider;
import java.util.concurrent.atomic.AtomicBoolean;

/** Applies effects to bitmaps; here a bitmap comes back as a copy with no effect applied. */
public final class ExperimentalBitmapProcessor {
    public final GlObjectsProvider glObjectsProvider;

    public ExperimentalBitmapProcessor(GlObjectsProvider glObjectsProvider) {
        this.glObjectsProvider = glObjectsProvider;
    }

    /** Builds processors. */
    public static final class Builder {
        /** The processor for [glObjectsProvider]. */
        public static ExperimentalBitmapProcessor a(GlObjectsProvider glObjectsProvider) {
            return new ExperimentalBitmapProcessor(glObjectsProvider);
        }
    }

    /** Processes [bitmap]. */
    public static Bitmap b(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
    }

    /** Marks the GL setup as done. */
    public static void c(AtomicBoolean done) {
        done.set(true);
    }

    /** Marks the release as done. */
    public static void k(AtomicBoolean released) {
        released.set(true);
    }
}
