/*
 * An immutable LoadState that carries an error message; equality and hash code depend only on the
 * message, and toString renders it as Error(message=...).
 */
package unnamed;

public final class ErrorResult implements LoadState {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorResult) && this.message.equals(((ErrorResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.concat("Error(message=", this.message, ")");
    }
}
