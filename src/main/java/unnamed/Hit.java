/*
 * Immutable value pairing a step candidate with a list of items. The constructor rejects a null
 * for either field. Equality and hash use both fields, so hits with equal candidates and equal
 * lists behave as the same map key.
 */
package unnamed;

import java.util.List;

public final class Hit implements HitContract {
    public final StepCandidate candidate;
    public final List items;

    public Hit(StepCandidate candidate, List items) {
        candidate.getClass();
        items.getClass();
        this.candidate = candidate;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hit)) {
            return false;
        } else {
            Hit hit = (Hit) other;
            if (!SharedHelpers.objectsEqual(this.candidate, hit.candidate)) {
                return false;
            } else {
                return SharedHelpers.objectsEqual(this.items, hit.items);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: a candidate hash of 2 and an items hash of 5 give 2 * 31 + 5 = 67; overflow
        // wraps silently.
        int result = this.candidate.hashCode() * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Hit(candidate=" + this.candidate + ", items=" + this.items + ")";
    }
}
