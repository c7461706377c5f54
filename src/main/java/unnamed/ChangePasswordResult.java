/*
 * Immutable outcome of a password change, a success flag plus a message, with equality over both
 * fields.
 */
package unnamed;

public final class ChangePasswordResult {
    public final boolean success;
    public final String message;

    public ChangePasswordResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangePasswordResult) && this.success == ((ChangePasswordResult) obj).success && this.message.equals(((ChangePasswordResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is message hash plus 31 times the boolean hash. equals and hashCode both call
        // methods on message, so they need it non-null.
        return this.message.hashCode() + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        return "ChangePasswordResult(success=" + this.success + ", message=" + this.message + ")";
    }
}
