package unnamed;

import java.util.HashMap;
import java.util.Map;

// Gives each child thread its own copy of the parent's map.
public final class MapThreadLocal extends InheritableThreadLocal<Map<Object, Object>> {
    @Override
    public final Map<Object, Object> childValue(Map<Object, Object> map) {
        // The child gets its own copy, so its later changes do not affect the parent; null stays
        // null.
        if (map == null) {
            return null;
        }
        return new HashMap<>(map);
    }
}
