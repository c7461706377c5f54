/*
 * Holds one process-wide HashSet, shared through a static field and starting empty.
 */
package unnamed;

import java.util.HashSet;

public abstract class ActiveSetHolder {
    public static final HashSet ACTIVE = new HashSet<>();
}
