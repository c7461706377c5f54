/*
 * Abstract holder of a list that must not be null, where throw null raises a NullPointerException;
 * subclasses build a new mapper from an ItemSource through transform.
 */
package unnamed;

import java.util.List;

public abstract class ListMapper {
    public final List items;

    public ListMapper(List items) {
        if (items != null) {
            this.items = items;
        } else {
            throw null;
        }
    }

    public abstract ListMapper transform(ItemSource source);
}
