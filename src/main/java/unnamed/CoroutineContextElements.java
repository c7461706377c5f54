package unnamed;

/**
 * Follows the shape of a coroutine context: fold over elements, lookup by key, removal by key, and
 * combining.
 */
public interface CoroutineContextElements {
    Object fold(Object obj, xj2 operation);

    KeyedItem get(ContextKey contextKey);

    CoroutineContextElements minusKey(ContextKey contextKey);

    CoroutineContextElements plus(CoroutineContextElements context);
}
