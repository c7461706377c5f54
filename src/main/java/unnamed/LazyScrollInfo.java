/*
 * Reports a lazy list's visible range, scroll offset, average item size and item lookups.
 */
package unnamed;

public interface LazyScrollInfo {

    float getAverageItemSize();

    int getFirstVisibleItem();

    ItemInfo3 getItemLayoutInfo();

    Object getItemSlot(int index, SuspendWorker onSubscribe);

    int getLastVisibleItem();

    float getScrollOffset();
}
