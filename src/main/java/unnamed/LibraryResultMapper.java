/*
 * Function object that wraps its input with a stored int code, picking one of four LibraryResult
 * or Timeline factories by selector.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.LibraryResult;

public final class LibraryResultMapper implements Transformer {
    public final int selector;
    public final int code;

    /**
     * Argument order is swapped on storage: the first parameter becomes code, the second selector.
     */
    public LibraryResultMapper(int i, int i2) {
        this.selector = i2;
        this.code = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        int i2 = this.code;
        switch (i) {
            case 0:
                return LibraryResult.a(i2, (Bundle) obj);
            case 1:
                return LibraryResult.b(i2, (MediaItem) obj);
            case 2:
                return Timeline.a(i2, (Bundle) obj);
            // Any selector other than 0, 1 or 2 lands here.
            default:
                return Timeline.b(i2, (Bundle) obj);
        }
    }
}
