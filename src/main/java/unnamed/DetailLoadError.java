/*
 * Immutable value holding an error type, a title and a message, with equality and hashing over all
 * three fields. hashCode calls hashCode on each field, so it needs all three to be non-null.
 */
package unnamed;

public final class DetailLoadError {

    public final ErrorType errorType;
    public final String title;
    public final String message;

    public DetailLoadError(ErrorType errorType, String title, String message) {
        this.errorType = errorType;
        this.title = title;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "DetailLoadError(type=" + this.errorType + ", title=" + this.title + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        int var1 = this.errorType.hashCode();
        // The fold is (a*31 + b)*31 + c for the hashes a, b and c of type, title and message, so
        // the order of the fields changes the result.
        var1 = (var1 * 31 + this.title.hashCode()) * 31 + this.message.hashCode();
        return var1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DetailLoadError) {
                DetailLoadError error = (DetailLoadError) other;
                // The type is compared with ==, so two errors match only when they hold the same
                // ErrorType instance.
                if (this.errorType == error.errorType && this.title.equals(error.title)
                        && SharedHelpers.objectsEqual(this.message, error.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
