/*
 * Two process-wide atomic flags, both starting false, reached through static access.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean ready = new AtomicBoolean(false);
}
