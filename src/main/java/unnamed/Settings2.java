/*
 * Immutable list of settings whose keys must be unique. The constructor checks every key against
 * the whole array before storing a list built from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class Settings2 {
    public final List settings;

    public Settings2(Setting... settings) {
        // Counts the matches for each key across the whole array, so n settings cost n squared key
        // comparisons. A setting always matches itself, so a unique key counts exactly 1.
        for (Setting setting : settings) {
            String key = setting.getKey();
            int i = 0;
            for (Setting other : settings) {
                if (SharedHelpers.objectsEqual(other.getKey(), key)) {
                    i++;
                }
            }
            if (i != 1) {
                // For a duplicate, collects every setting with that key for the message: two
                // entries keyed "a" give "'a' must be unique. Actual [" followed by both entries.
                ArrayList arrayList = new ArrayList();
                for (Setting other : settings) {
                    if (SharedHelpers.objectsEqual(other.getKey(), key)) {
                        arrayList.add(other);
                    }
                }
                Failures.fail("'" + key + "' must be unique. Actual [" + arrayList + "]");
            }
        }
        // Kotlin's toList copies the varargs array into a new list, so later changes to the array
        // do not reach the settings.
        this.settings = ArraysKt.toList(settings);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        // Two instances are equal when their lists hold equal settings in the same order.
        return SharedHelpers.objectsEqual(this.settings, ((Settings2) obj).settings);
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }

    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
