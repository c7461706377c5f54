/*
 * Gives an Iterable a list-style toString: elements in iteration order, joined by ", " inside
 * brackets, e.g. "[1, 2]", or "[]" when empty.
 */
package unnamed;

import java.util.Iterator;

public abstract class IterableList implements Iterable {
    @Override
    public final String toString() {
        Iterator it = iterator();
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        while (it.hasNext()) {
            if (!first) sb.append(", ");
            sb.append(it.next());
            first = false;
        }
        sb.append(']');
        return sb.toString();
    }
}
