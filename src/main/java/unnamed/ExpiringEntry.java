/*
 * An immutable pair of a non-null value and the time in milliseconds at which it expires. Equality
 * and hashing cover both fields, so the same value with a different expiry counts as a different
 * entry.
 */
package unnamed;

public final class ExpiringEntry {
    public final Object value;
    public final long expiresAtMs;

    public ExpiringEntry(Object value, long expiresAtMs) {
        // Null check: a null value throws NullPointerException.
        value.getClass();
        this.value = value;
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiringEntry)) {
            return false;
        }
        ExpiringEntry expiringEntry = (ExpiringEntry) obj;
        if (!SharedHelpers.objectsEqual(value, expiringEntry.value)) {
            return false;
        }
        return expiresAtMs == expiringEntry.expiresAtMs;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * value.hashCode() + Long.hashCode(expiresAtMs), for example 31 * 7 + 5 =
        // 222.
        int hashCode = value.hashCode() * 31;
        return Long.hashCode(expiresAtMs) + hashCode;
    }

    @Override
    public final String toString() {
        return "Entry(value=" + value + ", expiresAtMs=" + expiresAtMs + ")";
    }
}
