/*
 * An IllegalArgumentException that always carries one fixed invalid-addon-URL message.
 */
package unnamed;

public final class InvalidAddonUrlException
extends IllegalArgumentException {
    public InvalidAddonUrlException() {
        super("Invalid Stremio Addon URL");
    }
}
