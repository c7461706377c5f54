/*
 * Creates two shared static objects when the class loads: a Dispatcher built from
 * DispatcherConfig(2), and an IconLock.
 */
package unnamed;

public abstract class AppIconCache {
    public static final Dispatcher cache;
    public static final IconLock iconLock;

    static {
        DispatcherConfig cacheBuilder = new DispatcherConfig(2);
        cache = new Dispatcher(cacheBuilder);
        iconLock = new IconLock();
    }
}
