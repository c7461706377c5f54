/*
 * Holds a favorites item list with two flags, and compares and hashes batches by all three fields.
 */
package unnamed;

import java.util.List;

public final class FavoriteBatch {
    public final List items;
    public final boolean cacheable;
    public final boolean fresh;

    public FavoriteBatch(List items, boolean cacheable, boolean isFresh) {
        this.items = items;
        this.cacheable = cacheable;
        this.fresh = isFresh;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteBatch) {
                FavoriteBatch batch = (FavoriteBatch) obj;
                if (SharedHelpers.objectsEqual(items, batch.items) && cacheable == batch.cacheable && fresh == batch.fresh) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes items and cacheable through hashCombineBoolean, then adds the hash of fresh, so
        // equal batches hash alike; a null items list throws here.
        return Boolean.hashCode(fresh) + MiscUtils.hashCombineBoolean(items.hashCode() * 31, 31, cacheable);
    }

    @Override
    public String toString() {
        // Prints as FavoriteBatch(items=[...], cacheable=true, isFresh=false), labelling the fresh
        // field isFresh.
        return CommonUtils.appendBooleanAndString(new StringBuilder("FavoriteBatch(items=").append(items).append(", cacheable=").append(cacheable)
                .append(", isFresh="), fresh, ")");
    }
}
