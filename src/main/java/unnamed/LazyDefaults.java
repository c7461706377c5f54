/*
 * Holds one shared lazy reference that AppUtils.lazyOf builds from new IndexedProvider(14).
 */
package unnamed;

public abstract class LazyDefaults {
    public static final LazyRef lazyFactory = AppUtils.lazyOf(new IndexedProvider(14));
}
