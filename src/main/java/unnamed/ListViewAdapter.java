/*
 * Read-only list over a MultisetView whose source is a ShortList holding an EntryStore; size and
 * isPartial are delegated to the view.
 */
package unnamed;

public final class ListViewAdapter extends ReadOnlyListBase {
    public final MultisetView source;

    public ListViewAdapter(MultisetView view) {
        this.source = view;
    }

    @Override
    public final Object get(int index) {
        MultisetView source = this.source;
        Object result;
        // Kind 0 returns a MapEntry bound to the store and index, while any other kind returns the
        // key stored at that index.
        switch (source.kind) {
            case 0: {
                EntryStore store = ((ShortList) source.source).store;
                // The index is checked against store.size before the entry is built.
                Checks.checkElementIndex(index, store.size);
                result = new MapEntry(store, index);
                break;
            }
            default: {
                EntryStore store = ((ShortList) source.source).store;
                Checks.checkElementIndex(index, store.size);
                result = store.keys[index];
                break;
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final boolean isPartial() {
        return this.source.isPartial();
    }
}
