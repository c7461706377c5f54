package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedItem extends CoroutineContext {
    /**
     * Each item exposes its key as a CoroutineContext.Key.
     */
    CoroutineContext.Key getKey();
}
