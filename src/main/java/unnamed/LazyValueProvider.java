/*
 * Supplies a value made once from a ClickAction through ListFactory.lazy. provide ignores its map
 * argument and returns that same value each time.
 */
package unnamed;

public final class LazyValueProvider implements ValueProvider {
    public final SynchronizedLazy lazyValue;

    public LazyValueProvider(ClickAction producer) {
        super();
        this.lazyValue = ListFactory.lazy(producer);
    }

    @Override
    public Object provide(PersistentHashMap params) {
        return this.lazyValue.getValue();
    }
}
