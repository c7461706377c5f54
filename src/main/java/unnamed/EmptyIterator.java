/*
 * An iterator that yields nothing: hasNext is always false and next returns null. Until next is
 * first called, both methods null-check the source through getClass; after that, they skip the
 * check.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator extends SettingsUi implements Iterator {
    public boolean first = true;
    public final BackingCollection source;

    public EmptyIterator(BackingCollection backingCollection) {
        this.source = backingCollection;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.first) {
            this.source.getClass();
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.source.getClass();
        }
        return null;
    }
}
