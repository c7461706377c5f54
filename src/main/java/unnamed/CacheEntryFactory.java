package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface CacheEntryFactory extends CacheFactoryBase {
    CacheEntry createEntry(int w, int h, Map options,
                           Function1 listener,
                           Function1 onLoadFinished);

    /**
     * Same as createEntry, but with a null listener; only onLoadFinished is forwarded.
     */
    default CacheEntry createEntryWithoutCallback(int w, int h, Map options,
                                                  Function1 onLoadFinished) {
        return createEntry(w, h, options, null, onLoadFinished);
    }
}
