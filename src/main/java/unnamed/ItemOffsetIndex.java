/*
 * Keeps each item's running offset, keyed by item key, built once from a list of sized items.
 * updateItemSize looks up one entry and records its new size. For a non-zero change, it shifts the
 * offsets of later entries by the difference.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemOffsetIndex {
    public final ArrayList items;
    public final int startIndex;
    public final SynchronizedLazy lazyIndex;
    public final ArrayList entries;
    public final kp4 offsetMap;
    public int cachedSize;

    public ItemOffsetIndex(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.startIndex = i;
        // A negative start index is reported through Preconditions3.checkArgument.
        if (i < 0) {
            Preconditions3.checkArgument("Invalid start index");
        }
        this.entries = new ArrayList();
        kp4 map = new kp4();
        int i2 = 0;
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            SizedItem item = (SizedItem) this.items.get(i3);
            int i4 = item.key;
            int i5 = item.size;
            // Offsets are running sums of earlier sizes: sizes 10, 20 and 5 give offsets 0, 10 and
            // 30.
            map.i(i4, new OffsetEntry(i3, i2, i5));
            i2 += i5;
        }
        this.offsetMap = map;
        this.lazyIndex = new SynchronizedLazy(new ActivityLookup(this, 3));
    }

    public final boolean updateItemSize(int i, int i2) {
        oh3 map = this.offsetMap;
        OffsetEntry entry = (OffsetEntry) map.b(i);
        if (entry == null) {
            // Unknown keys return false and change nothing.
            return false;
        }
        int i3 = entry.offset;
        int i4 = i2 - entry.size;
        entry.size = i2;
        // With equal sizes only the stored size is rewritten and no offset moves, yet true is
        // still returned.
        if (i4 != 0) {
            // entries placed before the resized one that share its offset keep their offsets
            ArrayList before = new ArrayList();
            for (int k = 0; k < this.items.size(); k++) {
                int key = ((SizedItem) this.items.get(k)).key;
                if (key == i) {
                    break;
                }
                OffsetEntry prior = (OffsetEntry) map.b(key);
                if (prior.offset == i3) {
                    before.add(prior);
                }
            }
            // shift the offsets of all entries placed after the resized one
            Object[] values = map.c;
            long[] metadata = map.a;
            // Each long in metadata covers eight slots of values, one byte per slot; the loop
            // walks words 0 through metadata.length - 2.
            int length = metadata.length - 2;
            if (length >= 0) {
                int i5 = 0;
                while (true) {
                    long j = metadata[i5];
                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // i6 is 8 for every word before the last and 7 for the last: with length
                        // 3, i5 = 0 gives 8 - 0, while i5 = 3 gives ~0 >>> 31 = 1, so 7.
                        int i6 = 8 - ((~(i5 - length)) >>> 31);
                        for (int i7 = 0; i7 < i6; i7++) {
                            // Only slot bytes below 128 are read as holding an entry.
                            if ((255 & j) < 128) {
                                OffsetEntry other = (OffsetEntry) values[(i5 << 3) + i7];
                                int i8 = other.offset;
                                // Every entry placed after the resized one whose offset is at or
                                // past the resized entry's offset moves by the size difference.
                                if (i8 >= i3 && other != entry && !before.contains(other)) {
                                    // With offsets 0, 10 and 30 and the middle item growing from
                                    // 20 to 25, i4 is 5: the entry at 30 moves to 35 and the one
                                    // at 0 stays.
                                    int i9 = i8 + i4;
                                    // A shift that would make an offset negative leaves that
                                    // offset unchanged.
                                    if (i9 >= 0) {
                                        other.offset = i9;
                                    }
                                }
                            }
                            j >>= 8;
                        }
                        if (i6 != 8) {
                            break;
                        }
                    }
                    if (i5 == length) {
                        break;
                    }
                    i5++;
                }
            }
        }
        return true;
    }
}
