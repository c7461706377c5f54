/*
 * Supplies a key function, plus a type function that returns MediaTypeDefaults.DEFAULT unless
 * overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedMediaType {
    Function1 getKey();

    default Function1 getType() {
        return MediaTypeDefaults.DEFAULT;
    }
}
