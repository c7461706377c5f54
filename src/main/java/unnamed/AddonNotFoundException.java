/*
 * Signals a missing addon record; a null id throws NullPointerException instead.
 */
package unnamed;

public final class AddonNotFoundException extends IllegalArgumentException {
    public AddonNotFoundException(String recordId) {
        super("Stremio addon record not found");
        recordId.getClass();
    }
}
