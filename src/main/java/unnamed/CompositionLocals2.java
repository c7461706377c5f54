package unnamed;

/**
 * Holds shared composition locals as static fields, created once when the class loads.
 */
public abstract class CompositionLocals2 {
    public static final DynamicLocal primaryLocal = new DynamicLocal(new LocalFactory(7));
    public static final StaticLocal defaultLocal = new StaticLocal(new LocalFactory(8));
    public static final DynamicLocal secondaryLocal = new DynamicLocal(new LambdaDispatcher3(8));
    public static final StaticLocal tertiaryLocal = new StaticLocal(new LocalFactory(9));
    public static final StaticLocal quaternaryLocal = new StaticLocal(new LocalFactory(10));
    public static final StaticLocal quinaryLocal = new StaticLocal(new LocalFactory(11));

    public static final StaticLocal getDefaultLocal() {
        return defaultLocal;
    }

    /**
     * Always throws IllegalStateException naming the missing local. Use it when a required local
     * has no provided value.
     */
    public static final void throwMissingLocal(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
