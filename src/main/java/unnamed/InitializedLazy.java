/*
 * Lazy value that is already computed: it returns the stored object, always reports itself
 * initialized, and prints as that object's string.
 */
package unnamed;

import java.io.Serializable;

public final class InitializedLazy implements LazyValue, Serializable {
    public final Object value;

    public InitializedLazy(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
