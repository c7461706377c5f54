/*
 * Adapts a ListNode to LazyItemInfo. It packs the node's main-axis size and offset into longs
 * whose layout depends on the orientation ordinal, and any ordinal other than 0 or 1 aborts.
 */
package unnamed;

public final class PackedLazyItemInfo implements LazyItemInfo {
    public final ListNode item;
    public final FlowHolder orientation;

    public PackedLazyItemInfo(ListNode item, FlowHolder orientation) {
        this.item = item;
        this.orientation = orientation;
    }

    @Override
    public final long getSize() {
        int size = this.item.mainAxisSize;
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Ordinal 1 puts the size in the high 32 bits and leaves the low half 0. Ordinal 0
                // puts it in the low 32 bits, masked so that a negative int can't fill the high
                // half. For example, size 100 gives 100L << 32 for ordinal 1 and 100 for ordinal
                // 0.
                return (long) size << 32;
            }
            MultiFunctionAdapter.throwAbort();
            return 0L;
        }
        return size & 0xffffffffL;
    }

    @Override
    public final long getOffset() {
        int offset = this.item.mainAxisOffset;
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The offset goes in the slot matching the size layout: the first packed value for
                // ordinal 1 and the second for ordinal 0, with 0 in the other slot.
                return SharedHelpers.packLongs(offset, 0);
            }
            MultiFunctionAdapter.throwAbort();
            return 0L;
        }
        return SharedHelpers.packLongs(0, offset);
    }

    @Override
    public final Object getData() {
        return this.item;
    }

    @Override
    public final int getIndex() {
        return this.item.index;
    }

    @Override
    public final Object getKey() {
        return this.item.key;
    }
}
