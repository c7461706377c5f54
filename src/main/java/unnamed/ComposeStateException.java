/*
 * Illegal-state exception whose getMessage returns the string given to the constructor, held in a
 * public field, rather than the superclass message.
 */
package unnamed;

public final class ComposeStateException extends IllegalStateException {
    public final String $message;

    public ComposeStateException(String str) {
        this.$message = str;
    }

    @Override
    public final String getMessage() {
        return this.$message;
    }
}
