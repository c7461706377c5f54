/*
 * Keeps a list of ChildNode children (capacity 16 at first) and a growable pool. updateChildren
 * sends one update to every child and reports whether any of them changed. removeDetached drops
 * the children whose id set is empty.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public class NodeContainer {

    public final GrowableArray pool;
    public final ObjectArrayList2 children;

    public NodeContainer() {
        this.children = new ObjectArrayList2(new ChildNode[16], 0);
        this.pool = new GrowableArray(10);
    }

    public boolean updateChildren(final ChangeSet changes, final LayoutCoordinates transform, final EventContext context, final boolean flag) {
        final ObjectArrayList2 children = this.children;
        final Object[] content = children.content;
        boolean changed = false;
        for (int size = children.size, i = 0; i < size; ++i) {
            final boolean updated = ((ChildNode) content[i]).update(changes, transform, context, flag);
            // The update call comes before the check, so every child is updated even after an
            // earlier child has already reported a change.
            if (updated || changed) {
                changed = true;
            }
        }
        return changed;
    }

    public void removeDetached(final EventContext context) {
        final ObjectArrayList2 children = this.children;
        // The walk goes from the end backwards, so removeAt does not shift the entries still to be
        // visited; a forward walk would skip the element after each removal.
        for (int i = children.size - 1; i > -1; --i) {
            if (((ChildNode) children.content[i]).ids.size == 0) {
                children.removeAt(i);
            }
        }
    }
}
