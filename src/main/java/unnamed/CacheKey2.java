/*
 * Immutable key built from edit modifiers, a paragraph style and a font name. Equality compares
 * those three fields, and the hash is taken from the same three values when the key is built.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {
    public final EditCommandList modifiers;
    public final ParagraphStyleSpec paragraphStyle;
    public final String font;
    // Hash computed once; all fields are final.
    public final int hash;

    public CacheKey2(EditCommandList modifiers, ParagraphStyleSpec paragraphStyle, String font) {
        this.modifiers = modifiers;
        this.paragraphStyle = paragraphStyle;
        this.font = font;
        // Arrays.hashCode accepts null elements, so any of the three fields may be null here; the
        // field order must match what equals compares.
        this.hash = Arrays.hashCode(new Object[]{modifiers, paragraphStyle, font});
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj == this || ((obj instanceof CacheKey2) && UiHelpers2.equalsNullable(this.modifiers, ((CacheKey2) obj).modifiers) && UiHelpers2.equalsNullable(this.paragraphStyle, ((CacheKey2) obj).paragraphStyle) && UiHelpers2.equalsNullable(this.font, ((CacheKey2) obj).font)));
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
