/*
 * Mirrors the CoroutineContext operations (fold, keyed lookup, key removal and combining) over
 * this code's own element and context types.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineContextElements {
    Object fold(Object obj, Function2 operation);

    KeyedItem get(CoroutineContext.Key contextKey);

    CoroutineContextElements minusKey(CoroutineContext.Key contextKey);

    CoroutineContextElements plus(CoroutineContextElements context);
}
