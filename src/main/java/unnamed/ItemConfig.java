/*
 * Immutable item configuration holding an optional label, three key functions, an optional extra
 * handler and an enabled flag, with a shared DEFAULT built from three HomeItemKeyFunction
 * instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemConfig {

    public static final ItemConfigCompanion Companion = new ItemConfigCompanion();

    public static final ItemConfig DEFAULT;
    public final Function1 extra;
    public final String label;
    public final boolean enabled;
    public final Function1 primary;
    public final Function1 secondary;
    public final Function1 fallback;

    static {
        HomeItemKeyFunction primaryFn = new HomeItemKeyFunction(2);
        HomeItemKeyFunction secondaryFn = new HomeItemKeyFunction(3);
        HomeItemKeyFunction fallbackFn = new HomeItemKeyFunction(4);
        DEFAULT = new ItemConfig(null, primaryFn, secondaryFn, fallbackFn, null, 16);
    }

    /**
     * Bit 16 of flags drops the given handler and bit 32 sets enabled; DEFAULT passes 16, so its
     * extra is null and enabled is false.
     */
    public ItemConfig(String label, Function1 primary, Function1 secondary, Function1 fallback, Function1 handler, int flags) {
        // fallback is required; getClass throws NullPointerException when it is null.
        fallback.getClass();
        if ((flags & 16) != 0) {
            handler = null;
        }
        boolean z = (flags & 32) != 0;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.extra = handler;
        this.enabled = z;
    }
}
