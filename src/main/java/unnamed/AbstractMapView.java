/*
 * Serves the key set and values straight from the backing map of a MapBackedView, so every
 * subclass must be one or these casts throw ClassCastException; entry creation is not supported.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractMapView extends AbstractMultiMap {
    public final FutureList createEntries() {
        throw new AssertionError("should never be called");
    }

    public final FutureList createKeySet() {
        return ((MapBackedView) this).map.keySet();
    }

    public final Collection values() {
        return ((MapBackedView) this).map.values();
    }
}
