/*
 * Error value holding a message that getKey also returns as its key. Two instances are equal
 * exactly when their messages are equal, and toString gives "Network(message=...)".
 */
package unnamed;

public final class NetworkError implements KeyProvider {
    public final String message;

    public NetworkError(final String message) {
        this.message = message;
    }

    @Override
    public final String getKey() {
        return this.message;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof NetworkError) {
                final NetworkError networkError = (NetworkError)o;
                // message must be non-null, since equals and hashCode call methods on it directly.
                if (this.message.equals(networkError.message)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.formatString("Network(message=", this.message, ")");
    }
}
