/*
 * Value object carrying one fallback reason. Equality compares the reasons by identity, and
 * hashing calls reason.hashCode, so reason must be non-null to hash. The text form reads
 * SwitchTo(reason=…).
 */
package unnamed;

public final class SwitchToRequest {
    public final FallbackReason2 reason;

    public SwitchToRequest(FallbackReason2 fallbackReason2) {
        this.reason = fallbackReason2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchToRequest)) {
            return false;
        }
        return this.reason == ((SwitchToRequest) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "SwitchTo(reason=" + this.reason + ")";
    }
}
