/*
 * A mutable holder for one list reference that callers read and replace directly.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {
    public List items;
}
