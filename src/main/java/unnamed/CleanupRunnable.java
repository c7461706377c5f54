/*
 * When run, performs one of two cleanups on a StateObserver2, chosen by action: 0 empties the
 * observer's pending entries, and any other value asks the host to refresh.
 */
package unnamed;

import android.util.SparseArray;

public final class CleanupRunnable implements Runnable {
    public final int action;
    public final StateObserver2 observer;

    public CleanupRunnable(StateObserver2 stateObserver2, int action) {
        this.action = action;
        this.observer = stateObserver2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StateObserver2 stateObserver2 = this.observer;
        switch (this.action) {
            case 0:
                SparseArray sparseArray = stateObserver2.pending;
                int size = sparseArray.size();
                // One PendingEntry.release(null, null) call is made per stored entry, after a null
                // check, and the array is then cleared.
                for (int i = 0; i < size; i++) {
                    ((PendingEntry) sparseArray.valueAt(i)).getClass();
                    PendingEntry.release(null, null);
                }
                sparseArray.clear();
                return;
            default:
                ObserverHost host = stateObserver2.host;
                // The refresh is skipped if the host has since moved on to another observer.
                if (host.currentObserver == stateObserver2) {
                    host.refresh();
                    return;
                }
                return;
        }
    }
}
