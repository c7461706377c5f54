package unnamed;

import dagger.internal.SingleCheck;

/**
 * Stands for Dagger's SingleCheck.provider as AppComponent calls it for the worker factories: the
 * binding is built once without locking; a race may build it twice, but only one is kept.
 */
public final class tu6 {
    private tu6() {
    }

    public static ay5<Object> a(SwitchingProvider provider) {
        dagger.internal.Provider<Object> scoped = SingleCheck.provider(provider);
        return scoped::get;
    }
}
