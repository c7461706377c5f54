package unnamed;

import java.io.IOException;

/**
 * An exception that carries an error code.
 */
public final class CodedException extends Exception {
    /**
     * A message-only failure carries code 13. A failure wrapping an IOException carries 29.
     */
    public CodedException(String message) {
        super(message);
        errorCode = 13;
    }

    public CodedException(String message, IOException e) {
        super(message, e);
        errorCode = 29;
    }

    public final int errorCode;

    /**
     * Gets the error code.
     */
    public final int getErrorCode() {
        return errorCode;
    }
}
