/*
 * Wraps a list of menu components. EMPTY is one shared instance built on the empty list, and
 * toString joins the components with newline-tab separators.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("TextContextMenuData(components=", CollectionUtils.joinToString(this.components, "\n\t", null, null, null, 62), ")");
    }
}
