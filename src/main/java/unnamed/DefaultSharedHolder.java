/*
 * Holds one shared MediaUtilsKt subclass instance, reachable through INSTANCE.
 */
package unnamed;

public final class DefaultSharedHolder extends MediaUtilsKt {
    public static final DefaultSharedHolder INSTANCE = new DefaultSharedHolder();
}
