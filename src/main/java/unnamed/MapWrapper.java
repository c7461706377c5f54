/*
 * Value wrapper whose equality, hash and text form all delegate to the wrapped map; EMPTY is a
 * shared instance over an unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {
    public static final MapWrapper EMPTY;
    public final Map entries;

    static {
        HashMap map = new HashMap<>();
        EMPTY = new MapWrapper(Collections.unmodifiableMap(map));
    }

    public MapWrapper(final Map entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality depends only on the maps' contents, so wrappers over different map classes with
        // the same entries are equal; null or any other type gives false.
        if (!(o instanceof MapWrapper)) {
            return false;
        }
        MapWrapper other = (MapWrapper) o;
        return entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    @Override
    public final String toString() {
        return entries.toString();
    }
}
