/*
 * Pairs a key-producing function with a four-argument content builder. getKey returns the key
 * function itself, not a computed key, and the builder is only stored and exposed through its
 * field.
 */
package unnamed;


import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
public final class KeyedContent implements KeyedMediaType {
    public final Function1 keyProvider;
    public final Function4 contentBuilder;

    public KeyedContent(Function1 function1, Function4 composableContent2) {
        this.keyProvider = function1;
        this.contentBuilder = composableContent2;
    }

    @Override
    public final Function1 getKey() {
        return this.keyProvider;
    }
}
