/*
 * Wraps a Set as an ItemContainer, keeping the given reference.
 */
package unnamed;

import java.util.Set;

public final class ItemSet implements ItemContainer {
    public final Set items;

    public ItemSet(Set items) {
        this.items = items;
    }
}
