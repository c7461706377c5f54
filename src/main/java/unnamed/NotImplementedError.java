/*
 * Error for operations that are not implemented. The int constructor ignores its argument and uses
 * a fixed message.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int flags) {
        super("An operation is not implemented.");
    }

    public NotImplementedError( String msg) {
        super(msg);
    }
}
