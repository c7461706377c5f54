/*
 * Pairs an Emby media source with an index and an array of bitrates; the array is kept by
 * reference, not copied.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyMediaSourceDto;

public final class MediaSourceEntry {
    public final double[] bitrates;
    public final EmbyMediaSourceDto mediaSource;
    public final int sourceIndex;

    public MediaSourceEntry(int sourceIndex, EmbyMediaSourceDto mediaSource, double[] bitrates) {
        this.sourceIndex = sourceIndex;
        this.mediaSource = mediaSource;
        this.bitrates = bitrates;
    }
}
