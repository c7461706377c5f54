/*
 * Immutable result state carrying one FontErrorReason. Two instances are equal when they hold the
 * identical reason reference, and both hash and text come from that reason.
 */
package unnamed;

public final class FailedState implements ResultState {

    public final FontErrorReason error;

    public FailedState(FontErrorReason error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState ns = (FailedState) other;
        return this.error == ns.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
