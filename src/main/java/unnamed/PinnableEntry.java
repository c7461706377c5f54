/*
 * Counts pins on an entry. On the first pin the entry adds itself to owner.pinnedEntries and pins
 * its current parent. Each further pin only raises pinCount. Each release lowers pinCount, and
 * when it reaches zero removeFromOwner takes the entry out and releases the parent pinned earlier.
 * Pins on a child therefore hold exactly one pin on the parent, however many times the child is
 * pinned.
 */
package unnamed;

/**
 * 可钉条目：用于保持对象不被释放。
 * pin 时添加到 owner 的列表中，计数归零时从中移出。
 */
public final class PinnableEntry {
    public final Object key;
    public final PinOwner owner;
    public int index;
    public final StateRegistryEntry parentRef;
    public int pinCount;
    /**
     * The parent captured at the first pin, so the later release reaches the same parent even if
     * parentRef has changed in the meantime.
     */
    public PinnableEntry parentItem;
    public boolean disposed;

    public PinnableEntry(Object key, PinOwner owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.parentRef = StringResources.createMutableState(null);
    }

    public final PinnableEntry pin() {
        // 已释放的条目不应再被 pin
        if (this.disposed) {
            Preconditions2.requireState("Pin should not be called on an already disposed item ");
        }
        // 计数为零说明尚未被 pin
        if (this.pinCount == 0) {
            // 向 owner 的集合中添加自身
            this.owner.pinnedEntries.add(this);
            // 如果 parentRef 中有父条目，也将其 pin 住
            PinnableEntry parent = (PinnableEntry) this.parentRef.getValue();
            if (parent != null) {
                parent.pin();
            }
            // Set only when pinCount was zero, so repeated pins never pin the parent again.
            this.parentItem = parent;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        // Once disposed, release leaves pinCount and the owner's set untouched.
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                Preconditions2.requireState("Release should only be called once");
            }
            int i = this.pinCount - 1;
            this.pinCount = i;
            // For example, two pins give a count of 2; one release leaves the entry in the owner's
            // set at 1, and a second release brings it to 0, removes it and releases the parent
            // once.
            if (i == 0) {
                removeFromOwner();
            }
        }
    }

    /**
     * removeFromOwner does not change pinCount, so calling it directly while pins remain leaves
     * the count above zero.
     */
    public final void removeFromOwner() {
        // 从保持集合中移除自身
        this.owner.pinnedEntries.remove(this);
        PinnableEntry parent = this.parentItem;
        if (parent != null) {
            parent.release();
        }
        // Clearing the field stops a later removal from releasing the same parent twice.
        this.parentItem = null;
    }
}
