/*
 * Key with no fields. Every instance equals every other and all share one hash taken from the
 * class object, so any instance can serve as the key.
 */
package unnamed;

import java.util.Arrays;

public final class StatelessKey implements LookupKey {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StatelessKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{StatelessKey.class});
    }
}
