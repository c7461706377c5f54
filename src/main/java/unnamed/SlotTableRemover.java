/*
 * Removes the last count slots of the current group in a slot table, with count read from argument
 * 0. Before removal, each cl2 value in that range is passed to slots.e and each j16 value has c()
 * called on it. Then table.L deletes the slots, and table.i is moved back by count when it lies at
 * or after the group start.
 */
package unnamed;

public final class SlotTableRemover extends k35 {
    public static final SlotTableRemover DEFAULT = new SlotTableRemover(1, 0, 2);

    @Override
    public final void a(rg0 arguments, zp fixup, nw6 table, k46 slots, l35 anchors) {
        int count = arguments.f(0);

        int cursor = table.v;

        int[] action = table.b;

        int offsetCursor = table.P(table.r(cursor), action);
        int[] offset = table.b;

        int size = table.g(table.r(cursor + 1), offset);

        // The start is clamped to the group's first slot, so a count larger than the group visits
        // only existing slots; for a group spanning 10 up to 15 and a count of 2, addresses 13 and
        // 14 are visited.
        for (int slotAddress = Math.max(offsetCursor, size - count); slotAddress < size; slotAddress += 1) {
            int slotIndex = table.h(slotAddress);
            Object value = table.c[slotIndex];
            if (value instanceof cl2) {
                slots.e((cl2) value);
            } else if (value instanceof j16) {
                ((j16) value).c();
            }
        }

        if (count <= 0) {
            zn0.a("Check failed");
        }
        cursor = table.v;
        action = table.b;
        offsetCursor = table.P(table.r(cursor), action);
        offset = table.b;
        size = table.g(table.r(cursor + 1), offset) - count;
        if (size < offsetCursor) {
            zn0.a("Check failed");
        }
        table.L(size, count, cursor);
        // In the same example, a table.i of 14 becomes 12, and one below 10 is left unchanged.
        int current = table.i;
        if (current >= offsetCursor) {
            table.i = current - count;
        }
    }
    
    public SlotTableRemover(int maxSize, int shrinkThreshold, int modCount) {
        super(maxSize, shrinkThreshold, modCount);
    }
}
