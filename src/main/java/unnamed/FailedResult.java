/*
 * Holds a failure. Equality and the hash code defer entirely to the wrapped Throwable, and
 * toString renders it as Failed(error=...). error must be non-null for equals and hashCode to
 * work.
 */
package unnamed;

public final class FailedResult implements ResultState {
    public final Throwable error;

    public FailedResult(Throwable error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FailedResult) {
                FailedResult failedResult = (FailedResult) other;
                // Throwable does not override equals, so two failures are equal only when they
                // wrap the same exception object.
                if (this.error.equals(failedResult.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failed(error=");
        stringBuilder.append(this.error);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
