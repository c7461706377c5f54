/*
 * Wraps one FallbackReason2 value, with equality, hashing and toString based on that reason alone.
 */
package unnamed;

public final class Stay {
    public final FallbackReason2 reason;

    public Stay(FallbackReason2 reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Uses reference comparison, so two Stay objects are equal only when they hold the
            // same reason instance. hashCode needs a non-null reason.
            if ((obj instanceof Stay) && reason == ((Stay) obj).reason) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Stay(reason=" + reason + ")";
    }
}
