/*
 * Fieldless value type: every instance equals every other one, the hash is a constant, and
 * toString prints one fixed metadata text.
 */
package unnamed;

public final class CacheMissMetadata {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CacheMissMetadata);
    }

    @Override
    public final int hashCode() {
        return MiscUtils.hashBoolean(Boolean.hashCode(false) * 31, 31, false);
    }

    @Override
    public final String toString() {
        return "SourceCallMetadata(cacheHit=false, stale=false, diagnosticsId=null)";
    }
}
