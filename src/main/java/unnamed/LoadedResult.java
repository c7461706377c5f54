/*
 * Holds two lists as an immutable value, with equality, hashing and text built from both.
 */
package unnamed;

import java.util.List;

public final class LoadedResult implements ResultState {
    public final List items;
    public final List sources;

    public LoadedResult(List items, List sources) {
        // These calls throw NullPointerException when either list is null, so both fields are
        // always non-null.
        items.getClass();
        sources.getClass();
        this.items = items;
        this.sources = sources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedResult result)) return false;
        if (!SharedHelpers.objectsEqual(items, result.items)) return false;
        return SharedHelpers.objectsEqual(sources, result.sources);
    }

    @Override
    public final int hashCode() {
        // For example, an items hash of 2 and a sources hash of 5 give 2 * 31 + 5 = 67.
        return sources.hashCode() + (items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Loaded(items=" + items + ", sources=" + sources + ")";
    }
}
