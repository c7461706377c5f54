/*
 * Immutable key identifying a list of items by its size plus two 64-bit hashes. Equality and
 * hashing cover all three fields, so equal keys always hash equally.
 */
package unnamed;

public final class ItemsKey {
    public final int size;
    public final long orderedHash;
    public final long mixedHash;

    public ItemsKey(int i, long j, long j2) {
        this.size = i;
        this.orderedHash = j;
        this.mixedHash = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsKey)) {
            return false;
        }
        ItemsKey itemsKey = (ItemsKey) obj;
        if (this.size == itemsKey.size && this.orderedHash == itemsKey.orderedHash && this.mixedHash == itemsKey.mixedHash) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the size's hash times 31. MiscUtils.hashCombineLong folds in
        // orderedHash, and Long.hashCode(mixedHash) is added last.
        return Long.hashCode(this.mixedHash) + MiscUtils.hashCombineLong(Integer.hashCode(this.size) * 31, 31, this.orderedHash);
    }

    @Override
    public final String toString() {
        return "ItemsKey(size=" + this.size + ", orderedHash=" + this.orderedHash + ", mixedHash=" + this.mixedHash + ")";
    }
}
