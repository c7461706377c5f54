/*
 * A SwitchResult that carries a failure reason. Equality and hashing depend on the reason string
 * alone.
 */
package unnamed;

public final class SwitchFailed implements SwitchResult {
    public final String reason;

    public SwitchFailed(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with equal reasons are equal. reason must be non-null, since equals and
        // hashCode dereference it.
        if (this != obj) {
            return (obj instanceof SwitchFailed) && this.reason.equals(((SwitchFailed) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("SwitchFailed(reason=", this.reason, ")");
    }
}
