/*
 * A set view that takes membership and size from map. Array copying, iteration and the list view
 * all come from entryList, so the two must describe the same elements.
 */
package unnamed;

public final class MapBackedSet extends sd3 {
    public final transient id3 map;
    public final transient d46 entryList;

    public MapBackedSet(id3 map, d46 entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override  // sd3
    public final ed3 a() {
        return this.entryList;
    }

    @Override  // sd3
    public final int c(Object[] array, int offset) {
        return this.entryList.c(array, offset);
    }

    @Override  // sd3
    public final boolean contains(Object object) {
        // An element counts as present only when map returns a non-null value for it.
        return this.map.get(object) != null;
    }

    @Override  // sd3
    public final boolean i() {
        return true;
    }

    @Override  // sd3
    public final yb8 j_2() {
        // Iteration always starts at index 0 of entryList.
        return this.entryList.listIterator(0);
    }

    @Override  // sd3
    public final int size() {
        return this.map.size();
    }
}
