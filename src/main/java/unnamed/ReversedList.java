/*
 * Read-only reversed view over another immutable list. size and contains delegate directly.
 * Position i here maps to size - 1 - i in the forward list. Reversing this view hands back the
 * forward list.
 */
package unnamed;

public final class ReversedList extends ImmutableListBase {
    public final transient ImmutableListBase forward;

    public ReversedList(ImmutableListBase forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public int size() {
        return this.forward.size();
    }

    @Override
    public boolean contains( Object element) {
        return this.forward.contains(element);
    }

    @Override
    public Object get(int index) {
        ImmutableListBase list = this.forward;
        SettingsUi.checkIndex(index, list.size());
        // Example: with size 5, index 0 reads forward index 4 and index 4 reads 0. The bounds
        // check comes first.
        return list.get(list.size() - 1 - index);
    }

    @Override
    public ImmutableListBase getOriginal() {
        return this.forward;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        ImmutableListBase list = this.forward;
        SettingsUi.checkFromToIndex(fromIndex, toIndex, list.size());
        // The range [from, to) here covers forward [size - to, size - from). For example, size 5
        // with 1..3 maps to 2..4. That forward slice's getOriginal is returned.
        ImmutableListBase reversed = list.subList(list.size() - toIndex, list.size() - fromIndex).getOriginal();
        return reversed;
    }

    @Override
    public int indexOf( Object element) {
        // The first match here is the last match in the forward list. For example, with size 5, a
        // forward lastIndexOf of 3 gives 1. A missing element stays -1.
        int found = this.forward.lastIndexOf(element);
        int result = found < 0 ? -1 : this.forward.size() - 1 - found;
        return result;
    }

    @Override
    public int lastIndexOf( Object element) {
        // The last match here is the first match forward, mapped by the same size - 1 - found
        // rule.
        int found = this.forward.indexOf(element);
        int result = found < 0 ? -1 : this.forward.size() - 1 - found;
        return result;
    }
}
