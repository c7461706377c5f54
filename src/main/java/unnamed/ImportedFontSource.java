/*
 * Wraps one imported font id as a FontImportResult value that compares and hashes by that id
 * alone.
 */
package unnamed;

public final class ImportedFontSource implements FontImportResult {
    public final String fontId;

    public ImportedFontSource(final String s) {
        // getClass() throws NullPointerException on a null id, so fontId is never null and
        // hashCode can call it directly.
        s.getClass();
        this.fontId = s;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedFontSource)) {
            return false;
        }
        final ImportedFontSource that = (ImportedFontSource) other;
        return SharedHelpers.objectsEqual(this.fontId, that.fontId);
    }

    @Override
    public final int hashCode() {
        return this.fontId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatWithString("Imported(fontId=", this.fontId, ")");
    }
}
