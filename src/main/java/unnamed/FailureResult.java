/*
 * A Result2 failure case that carries a KeyProvider error; equality, hashing and the string form
 * all delegate to that error.
 */
package unnamed;

public final class FailureResult implements Result2 {
    public final KeyProvider error;

    public FailureResult(KeyProvider error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Two instances are equal when they are the same object, or when both are
            // FailureResult and their errors are equal.
            return o instanceof FailureResult && this.error.equals(((FailureResult) o).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
