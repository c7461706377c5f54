/*
 * Map builder keyed by media3 TrackGroup with String values. put and putAll forward to MapBuilder
 * and return this, inverse always throws UnsupportedOperationException, and putTrackGroup adds one
 * entry.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackGroupBiMap extends MapBuilder {
    @Override
    public final BiMapInverse inverse() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final MapBuilder put(Object p1, Object p2) {
        super.put(p1, p2);
        return this;
    }

    @Override
    public final MapBuilder putAll(Iterable p1) {
        super.putAll(p1);
        return this;
    }

    // forwards to put(key, value)
    public final void putTrackGroup(TrackGroup key, String value) {
        super.put(key, value);
    }

    public TrackGroupBiMap(int capacity) {
        super(capacity);
    }
}
