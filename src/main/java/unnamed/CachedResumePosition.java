/*
 * Immutable value holding a position in milliseconds and a remoteSyncPending flag. Equality,
 * hashing and text form all cover both fields, so two positions match only when both fields match.
 */
package unnamed;

public final class CachedResumePosition {
    public final long positionMs;
    public final boolean remoteSyncPending;

    public CachedResumePosition(long l, boolean bl) {
        this.positionMs = l;
        this.remoteSyncPending = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CachedResumePosition)) {
            return false;
        }
        CachedResumePosition other = (CachedResumePosition)object;
        if (this.positionMs != other.positionMs) {
            return false;
        }
        return this.remoteSyncPending == other.remoteSyncPending;
    }

    @Override
    public final int hashCode() {
        // Adds Boolean.hashCode of the flag (1231 for true, 1237 for false) to 31 times the
        // position's long hash. Position 0 with the flag false gives 0 * 31 + 1237 = 1237.
        return Boolean.hashCode((boolean)this.remoteSyncPending) + Long.hashCode((long)this.positionMs) * 31;
    }

    @Override
    public final String toString() {
        long l = this.positionMs;
        boolean bl = this.remoteSyncPending;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CachedResumePosition(positionMs=");
        stringBuilder.append(l);
        stringBuilder.append(", remoteSyncPending=");
        stringBuilder.append(bl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
