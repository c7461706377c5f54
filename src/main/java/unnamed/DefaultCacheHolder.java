/*
 * Holds one shared Dispatcher over an IndexedProvider built with 9.
 */
package unnamed;

public abstract class DefaultCacheHolder {
    public static final Dispatcher cache = new Dispatcher(new IndexedProvider(9));
}
