package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Stands for Dagger's DoubleCheck.provider as AppComponent calls it: the wrapped provider builds
 * its binding once, under a lock, and hands out that instance from then on.
 */
public final class vo1 {
    private vo1() {
    }

    public static ay5<Object> a(SwitchingProvider provider) {
        dagger.internal.Provider<Object> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
