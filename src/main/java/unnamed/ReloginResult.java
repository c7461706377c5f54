/*
 * Value object holding whether a relogin succeeded and a message, with equality, hashing and text
 * over both fields.
 */
package unnamed;

public final class ReloginResult {
    public final boolean success;
    /**
     * Must be non-null, since equals and hashCode call methods on it.
     */
    public final String message;

    public ReloginResult(boolean z, String str) {
        this.success = z;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloginResult)) {
            return false;
        }
        ReloginResult reloginResult = (ReloginResult) obj;
        if (this.success != reloginResult.success || !this.message.equals(reloginResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so success contributes 38161 or
        // 38347 before the message hash is added.
        return this.message.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "ReloginResult(success=" + this.success + ", message=" + this.message + ")";
    }
}
