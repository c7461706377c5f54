/*
 * A value object for a configuration error that carries the set of missing fields. Equality, hash
 * code and text form all come from that set alone.
 */
package unnamed;

import java.util.Set;

public final class InvalidConfiguration implements ConfigError {
    public final Set missingFields;

    public InvalidConfiguration(Set properties) {
        // getClass throws on a null set, so the field is never null.
        properties.getClass();
        this.missingFields = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidConfiguration)) {
            return false;
        }
        // Two errors are equal when their sets are equal, whatever the set implementation or
        // iteration order.
        if (!SharedHelpers.objectsEqual(this.missingFields, ((InvalidConfiguration) obj).missingFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.missingFields.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidConfiguration(missingFields=" + this.missingFields + ")";
    }
}
