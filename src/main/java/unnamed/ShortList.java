/*
 * An immutable collection whose size is the sum of the per-element counts in its
 * ObjectArrayBuilder. The constructor computes this sum once and AppHelpers.clampToInt limits it
 * to an int. The element-set view is built on first request and cached in asView.
 */
package unnamed;

public final class ShortList extends ImmutableCollection {
    public static final ShortList EMPTY;
    public transient MultisetView asView;
    public final transient ObjectArrayBuilder values;
    public final transient int size;

    public final boolean isPartialView() {
        throw null;
    }

    static {
        ObjectArrayBuilder asImmutableList = new ObjectArrayBuilder();
        asImmutableList.reserve(3);
        EMPTY = new ShortList(asImmutableList);
    }

    public ShortList(ObjectArrayBuilder immutableCollection) {
        this.values = immutableCollection;
        long j = 0;
        // The counts are summed in a long, so a total above Integer.MAX_VALUE does not wrap before
        // clampToInt; for example, counts 2 and 3 give size 5.
        for (int i = 0; i < immutableCollection.length; i++) {
            Checks.checkIndex(i, immutableCollection.length);
            j += (long) immutableCollection.counts[i];
        }
        this.size = AppHelpers.clampToInt(j);
    }

    /**
     * The first call builds a MultisetView in mode 1 and caches it; later calls return the same
     * view.
     */
    public final SetView createElementSet() {
        MultisetView multisetView = this.asView;
        if (multisetView != null) {
            return multisetView;
        }
        MultisetView multisetView2 = new MultisetView(this, 1);
        this.asView = multisetView2;
        return multisetView2;
    }

    public final int size() {
        return this.size;
    }
}
