/*
 * Pooled record holding a length and head/tail ItemInfo links; obtain takes an entry from a shared
 * ObjectPool built with 20, or allocates a new one when acquire gives null.
 */
package unnamed;

public final class ObjectPoolEntry {
    public int length;
    public ItemInfo head;
    public ItemInfo tail;
    public static final ObjectPool POOL = new ObjectPool(20);

    public static ObjectPoolEntry obtain() {
        // A reused entry keeps whatever length, head and tail it held before; obtain does not
        // reset them.
        ObjectPoolEntry poolEntry = (ObjectPoolEntry) POOL.acquire();
        return poolEntry != null ? poolEntry : new ObjectPoolEntry();
    }
}
