/*
 * Holds one IndexCacheKey, built with 20 when the class loads and shared by every user.
 */
package unnamed;

public abstract class PoolHolder2 {
    public static final IndexCacheKey pool = new IndexCacheKey(20);
}
