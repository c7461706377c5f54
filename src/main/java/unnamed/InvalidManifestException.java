/*
 * Unchecked IllegalArgumentException subtype whose message is fixed and carries no details.
 */
package unnamed;

public final class InvalidManifestException extends IllegalArgumentException {
    public InvalidManifestException() {
        super("Invalid Stremio manifest");
    }
}
