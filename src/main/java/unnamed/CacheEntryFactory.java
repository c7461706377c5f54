package unnamed;

import java.util.Map;

public interface CacheEntryFactory extends CacheFactoryBase {
    CacheEntry createEntry(int w, int h, Map options,
                           UnaryFunction listener,
                           UnaryFunction onLoadFinished);

    /**
     * Same as createEntry, but with a null listener; only onLoadFinished is forwarded.
     */
    default CacheEntry createEntryWithoutCallback(int w, int h, Map options,
                                                  UnaryFunction onLoadFinished) {
        return createEntry(w, h, options, null, onLoadFinished);
    }
}
