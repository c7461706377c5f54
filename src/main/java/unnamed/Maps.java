package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps built from key/value pairs.
 */
public final class Maps {
    private Maps() {
    }

    /** A map holding each pair's second under its first, in the given order; a later key wins. */
    public static Map mapOf(Pair3[] entries) {
        LinkedHashMap map = new LinkedHashMap(entries.length * 2);
        for (Pair3 entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }
}
