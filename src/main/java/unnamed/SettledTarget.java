/*
 * Value holder for direct entries, debrid entries, a map of unsupported items and an optional
 * failure. The constructor fills omitted arguments from a bit mask, and equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SettledTarget {
    public final List directs;
    public final List debrid;
    public final Map unsupported;
    public final SettlementFailure failure;

    // Bits of defaultsMask select default values for the omitted arguments.
    public SettledTarget(List directs, ArrayList debrid, Map unsupported, SettlementFailure failure, int defaultsMask) {
        // Bit 1 empties directs, bit 2 debrid and bit 4 unsupported, while bit 8 sets failure to
        // null. A mask of 9 keeps the passed debrid and unsupported but uses an empty directs list
        // and no failure.
        List debridList = debrid;
        EmptyListValue empty = EmptyListValue.INSTANCE;
        if ((defaultsMask & 1) != 0) {
            directs = empty;
        }
        if ((defaultsMask & 2) != 0) {
            debridList = empty;
        }
        if ((defaultsMask & 4) != 0) {
            unsupported = EmptyMapValue.INSTANCE;
        }
        // After defaults are applied, directs and unsupported must be non-null or getClass()
        // throws NullPointerException.
        directs.getClass();
        unsupported.getClass();
        SettlementFailure failureValue = (defaultsMask & 8) != 0 ? null : failure;
        this.directs = directs;
        this.debrid = debridList;
        this.unsupported = unsupported;
        this.failure = failureValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettledTarget) {
                SettledTarget other = (SettledTarget) o;
                // failure is compared by reference; the other three fields are compared with
                // equals.
                if (directs.equals(other.directs) && debrid.equals(other.debrid) && unsupported.equals(other.unsupported) && failure == other.failure) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixHash(directs.hashCode() * 31, 31, debrid);
        int withMap = HashUtils.mixMapHash(unsupported, hash, 31);
        SettlementFailure failure = this.failure;
        // A null failure adds 0 to the hash.
        return withMap + (failure == null ? 0 : failure.hashCode());
    }

    @Override
    public final String toString() {
        return "SettledTarget(directs=" + directs + ", debrid=" + debrid + ", unsupported=" + unsupported + ", failure=" + failure + ")";
    }
}
