/*
 * Fixed-size table that pairs a long id with an occupied flag in each slot, built from one size so
 * both arrays are the same length, with two locks and volatile closed and dirty flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class BitSlotTable {
    public final long[] ids;
    public final boolean[] occupied;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean closed;
    public volatile boolean dirty;
    public final ReentrantLock writeLock;

    public BitSlotTable(int size) {
        this.ids = new long[size];
        this.occupied = new boolean[size];
        this.writeLock = new ReentrantLock();
    }
}
