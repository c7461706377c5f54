/*
 * Text paired with a substitution that can be shown in its place, a flag saying whether it is
 * shown, and an optional layout cache. Value equality covers all four fields, while toString
 * reports only the cache and the flag.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;

public final class TextSubstitution {
    public final String text;
    /**
     * Mutable, like the flag and the cache, so equality and hash can change after the object is
     * placed in a hashed collection.
     */
    public String substitution;
    public boolean isShowingSubstitution;
    public ParagraphLayoutCache layoutCache;

    public TextSubstitution(String text, String substitution) {
        this.text = text;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution other = (TextSubstitution) obj;
        // Compares all four fields null-tolerantly, including the layout cache by its own equals.
        return SharedHelpers.objectsEqual(this.text, other.text) && SharedHelpers.objectsEqual(this.substitution, other.substitution) && this.isShowingSubstitution == other.isShowingSubstitution && SharedHelpers.objectsEqual(this.layoutCache, other.layoutCache);
    }

    public final int hashCode() {
        // text.hashCode() is called directly, so text must be non-null for hashing, even though
        // equals would accept null text. A null cache adds 0.
        int hash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(this.text.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        ParagraphLayoutCache layoutCache = this.layoutCache;
        return hash + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
