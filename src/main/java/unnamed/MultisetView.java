/*
 * Serves two views of one source, chosen by mode. With mode 0 it is a full view whose members are
 * element-count entries. With any other mode it is a partial view that forwards to the source as a
 * ShortList. Both modes cast source to ShortList in contains.
 */
package unnamed;

public final class MultisetView extends AbstractMultisetView {
    public final int mode;
    public final ImmutableCollection source;

    public MultisetView(ImmutableCollection src, int mode) {
        this.mode = mode;
        source = src;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    @Override
    public final boolean contains(Object element) {
        ImmutableCollection source = this.source;
        int i = this.mode;
        if (i != 0) {
            return ((ShortList) source).contains(element);
        }
        if (!(element instanceof MapEntry)) {
            return false;
        }
        MapEntry entry = (MapEntry) element;
        // An entry matches only if its count is positive and equals the source's count for that
        // element; for example, an entry with count 2 fails when the element appears 3 times.
        if (entry.getCount() > 0 && ((ShortList) source).values.countOf(entry.element) == entry.getCount()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash;
        hash = this.mode != 0 ? super.hashCode() : this.source.hashCode();
        return hash;
    }

    @Override
    public final boolean isPartialView() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final ListIteratorView listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final EntrySetView entrySet() {
        return new ListViewAdapter(this);
    }

    @Override
    public final int size() {
        ImmutableCollection source = this.source;
        int i = this.mode;
        if (i != 0) {
            return ((ShortList) source).values.count;
        }
        // Mode 0 reports the number of distinct entries; other modes report values.count.
        return source.entries().size();
    }
}
