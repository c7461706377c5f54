package unnamed;

/**
 * Thrown by SecureStore's OrThrow writes when a commit was not persisted; the message names the
 * operation and key ("write:" or "delete:" plus the key).
 */
public final class SecureStoreException extends Exception {
    public SecureStoreException(String message) {
        super(message);
    }
}
