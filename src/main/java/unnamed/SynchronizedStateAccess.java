/*
 * Updates the keys and pending count of a CombiningFuture while holding that future's own monitor.
 */
package unnamed;

import java.util.Set;

public final class SynchronizedStateAccess extends SharedHelpers {
    @Override
    public final void collectKeys(CombiningFuture combiningFuture, Set set) {
        synchronized (combiningFuture) {
            // Only the first set is kept; later calls leave keys unchanged.
            if (combiningFuture.keys == null) {
                combiningFuture.keys = set;
            }
        }
    }

    @Override
    public final int indexOfItem(CombiningFuture combiningFuture) {
        int i;
        synchronized (combiningFuture) {
            // Returns the count after the decrement; for example, pending 3 becomes 2 and 2 is
            // returned.
            int i2 = combiningFuture.pending - 1;
            combiningFuture.pending = i2;
            i = i2;
        }
        return i;
    }
}
