/*
 * Layout strategy over arrays of Compose Placeables: it fills int arrays, builds a MeasureResult
 * from children and sizes, works out a long from a flag and three ints, and reports an index and a
 * size for each child.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public interface EncoderBridge {

    public abstract void prepareBuffers(int i, int[] iArr, int[] iArr2, CacheEntryFactory cacheEntryFactory);

    public abstract MeasureResult createStream(androidx.compose.ui.layout.Placeable[] measuredChildArr, CacheEntryFactory cacheEntryFactory, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5);

    public abstract long computeDelay(boolean z, int i, int i2, int i3);

    public abstract int indexOf(androidx.compose.ui.layout.Placeable measuredChild);

    public abstract int sizeOf(androidx.compose.ui.layout.Placeable measuredChild);
}
