/*
 * Holds a list of ListItem values and a version number for display. toString prints each item
 * followed by a space, then the version in brackets.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListBuffer {
    public ArrayList items = null;
    public int version = 0;

    public ItemListBuffer() {
    }

    /**
     * Each call adds 1000, so after three calls version is 3000.
     */
    public final void bumpVersion() {
        version += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = this.items;
        // items starts as null, so a list must be assigned before toString calls size() on it.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append((ListItem) arrayList.get(i));
            sb.append(' ');
        }
        sb.append('[');
        sb.append(this.version);
        sb.append(']');
        return sb.toString();
    }
}
