package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Helpers shared by many call sites of the graph.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * The scoped provider of one AppComponent binding: BindingProvider builds the id's object on
     * the first get(), and every later get() returns that same object.
     */
    public static dagger.internal.Provider<Object> provider(AppComponent component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id));
    }

    /**
     * One step of a running hash: the value's hash added to the running value, times the
     * multiplier (a value hash of 2 on a running 5 with 31 gives 217). The value must not be null.
     */
    public static int hashCombine(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
