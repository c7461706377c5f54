/*
 * Import result carrying the id of a font that is already present; equality and hash depend on
 * fontId alone, and toString prints it as AlreadyExists(fontId=...).
 */
package unnamed;

public final class FontAlreadyExists implements FontImportResult {

    public final String fontId;

    public FontAlreadyExists(String fontId) {
        // getClass() throws NullPointerException for a null id, so hashCode can dereference fontId
        // without a check.
        fontId.getClass();
        this.fontId = fontId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontAlreadyExists)) {
            return false;
        }
        FontAlreadyExists fontAlreadyExists = (FontAlreadyExists) other;
        if (!SharedHelpers.objectsEqual(this.fontId, fontAlreadyExists.fontId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.fontId.hashCode();
    }

    public final String toString() {
        return StringFormat.concat("AlreadyExists(fontId=", this.fontId, ")");
    }
}
