/*
 * An immutable pair of a candidate list and a failure-kind list, with value equality, hashing and
 * a text form.
 */
package unnamed;

import java.util.List;

public final class StremioMetaOutcome {
    public final List<StremioCandidate> candidates;
    public final List<StremioFailureKind> failures;

    public StremioMetaOutcome(List list, List list2) {
        this.candidates = list;
        this.failures = list2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StremioMetaOutcome)) {
            return false;
        }
        StremioMetaOutcome stremioMetaOutcome = (StremioMetaOutcome) other;
        // Both lists are compared by content through SharedHelpers.objectsEqual, not by identity.
        if (!SharedHelpers.objectsEqual(this.candidates, stremioMetaOutcome.candidates) || !SharedHelpers.objectsEqual(this.failures, stremioMetaOutcome.failures)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both lists are dereferenced, so neither may be null. The hash is
        // 31*candidates.hashCode()+failures.hashCode(), built from the same fields equals
        // compares.
        return this.failures.hashCode() + (this.candidates.hashCode() * 31);
    }

    public final String toString() {
        List list = this.failures;
        StringBuilder sb = new StringBuilder("StremioMetaOutcome(candidates=");
        sb.append(this.candidates);
        sb.append(", failures=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
