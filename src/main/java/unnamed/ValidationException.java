/*
 * An IllegalArgumentException subtype that carries only a message.
 */
package unnamed;

public final class ValidationException extends IllegalArgumentException {
    public ValidationException(String str) {
        super(str);
    }
}
