/*
 * Cache key built from a layout identity and a prepared layout. The identity is compared with
 * SharedHelpers.objectsEqual, but the layout must be the very same object.
 */
package unnamed;

public final class PreparedLayoutKey {
    public final LayoutIdentity identity;
    public final PreparedLayout layout;

    public PreparedLayoutKey(final LayoutIdentity identity, final PreparedLayout layout) {
        this.identity = identity;
        this.layout = layout;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PreparedLayoutKey) {
            final PreparedLayoutKey preparedLayoutKey = (PreparedLayoutKey)o;
            // Two keys with equal identities but different PreparedLayout objects are not equal,
            // even if those layouts hold the same contents.
            if (SharedHelpers.objectsEqual(this.identity, preparedLayoutKey.identity) && this.layout == preparedLayoutKey.layout) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null identity or layout throws here.
        return this.layout.hashCode() + this.identity.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The text produced here uses the label CachedPreparedLayout.
        return "CachedPreparedLayout(identity=" + this.identity + ", layout=" + this.layout + ')';
    }
}
