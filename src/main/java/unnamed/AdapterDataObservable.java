/*
 * Fans adapter change notifications out to every RecyclerView observer registered in the
 * mObservers list inherited from android.database.Observable, walking that list from last to
 * first. Each range method turns one notification into a queued update on that view's update
 * helper, which means an entry in its pending list plus a bit in its flags. The holder is asked to
 * schedule processing only when the queue goes from empty to one entry, so a burst of
 * notifications is handled as one batch. notifyAllChanged marks the whole view instead of queueing
 * a range, and requestLayoutIfRestorable asks for layout only when a restore is possible.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable {
    public final boolean hasRegisteredObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyAllChanged() {
        for (int i2 = mObservers.size() - 1; i2 >= 0; i2--) {
            RecyclerView recyclerView2 = ((ObserverHolder) ((ObserverEntry) mObservers.get(i2))).recyclerView;
            recyclerView2.f(null);
            recyclerView2.j0.e = true;
            recyclerView2.R(true);
            // requestLayout is skipped while the update helper still holds queued updates; the
            // flag on j0 and R(true) are applied in every case.
            if (!recyclerView2.i.hasPendingUpdates()) {
                recyclerView2.requestLayout();
            }
        }
    }

    public final void notifyItemRangeMoved(int i, int i2) {
        for (int i3 = mObservers.size() - 1; i3 >= 0; i3--) {
            ObserverHolder observerHolder = (ObserverHolder) ((ObserverEntry) mObservers.get(i3));
            RecyclerView recyclerView = observerHolder.recyclerView;
            recyclerView.f(null);
            UpdateHelper updateHelper = recyclerView.i;
            ArrayList arrayList = (ArrayList) updateHelper.pending;
            // A move whose source and target positions are equal queues nothing and schedules
            // nothing.
            if (i != i2) {
                arrayList.add(updateHelper.obtainUpdate(8, i, i2, null));
                // Op codes 1, 2, 4 and 8 are single bits, so OR-ing each into flags records which
                // kinds of update are queued; an insert followed by a move leaves flags at 1 | 8 =
                // 9.
                updateHelper.flags |= 8;
                // Scheduling happens only for the first queued entry: if two notifications arrive
                // before processing, the second sees size 2 and relies on the schedule made by the
                // first.
                if (arrayList.size() == 1) {
                    observerHolder.scheduleUpdate();
                }
            }
        }
    }

    public final void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int i3 = mObservers.size() - 1; i3 >= 0; i3--) {
            ObserverHolder observerHolder = (ObserverHolder) ((ObserverEntry) mObservers.get(i3));
            RecyclerView recyclerView = observerHolder.recyclerView;
            recyclerView.f(null);
            UpdateHelper updateHelper = recyclerView.i;
            ArrayList arrayList = (ArrayList) updateHelper.pending;
            // A count below 1 is ignored, and this is the only notification that carries a payload
            // (obj) with its update.
            if (i2 >= 1) {
                arrayList.add(updateHelper.obtainUpdate(4, i, i2, obj));
                updateHelper.flags |= 4;
                if (arrayList.size() == 1) {
                    observerHolder.scheduleUpdate();
                }
            }
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int i3 = mObservers.size() - 1; i3 >= 0; i3--) {
            ObserverHolder observerHolder = (ObserverHolder) ((ObserverEntry) mObservers.get(i3));
            RecyclerView recyclerView = observerHolder.recyclerView;
            recyclerView.f(null);
            UpdateHelper updateHelper = recyclerView.i;
            ArrayList arrayList = (ArrayList) updateHelper.pending;
            // Zero or negative counts are dropped here, as they are for changes and removals.
            if (i2 >= 1) {
                arrayList.add(updateHelper.obtainUpdate(1, i, i2, null));
                updateHelper.flags |= 1;
                if (arrayList.size() == 1) {
                    observerHolder.scheduleUpdate();
                }
            }
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int i3 = mObservers.size() - 1; i3 >= 0; i3--) {
            ObserverHolder observerHolder = (ObserverHolder) ((ObserverEntry) mObservers.get(i3));
            RecyclerView recyclerView = observerHolder.recyclerView;
            recyclerView.f(null);
            UpdateHelper updateHelper = recyclerView.i;
            ArrayList arrayList = (ArrayList) updateHelper.pending;
            if (i2 >= 1) {
                arrayList.add(updateHelper.obtainUpdate(2, i, i2, null));
                updateHelper.flags |= 2;
                if (arrayList.size() == 1) {
                    observerHolder.scheduleUpdate();
                }
            }
        }
    }

    public final void requestLayoutIfRestorable() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            RecyclerView recyclerView = ((ObserverHolder) ((ObserverEntry) mObservers.get(i))).recyclerView;
            // Layout is requested only when h_2 is set and q exists and reports that it can
            // restore state; otherwise this observer is skipped.
            if (recyclerView.h_2 != null) {
                androidx.recyclerview.widget.c cVar = recyclerView.q;
                if (cVar != null && cVar.canRestoreState()) {
                    recyclerView.requestLayout();
                }
            }
        }
    }
}
