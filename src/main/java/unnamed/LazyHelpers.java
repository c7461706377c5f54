package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.lazy(mode, initializer) under the name these callers use.
 */
public final class LazyHelpers {
    private LazyHelpers() {
    }

    public static LazySerializer lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazySerializer.lazy(mode, initializer);
    }
}
