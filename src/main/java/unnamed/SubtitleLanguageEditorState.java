/*
 * Immutable pair of a selected index and custom input text, compared and hashed by both values.
 */
package unnamed;

public final class SubtitleLanguageEditorState {
    public final int selectedIndex;
    public final String customInput;

    public SubtitleLanguageEditorState(int i, String str) {
        // Rejects a null custom input with NullPointerException, so equals and hashCode can use it
        // directly.
        str.getClass();
        this.selectedIndex = i;
        this.customInput = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleLanguageEditorState)) {
            return false;
        }
        SubtitleLanguageEditorState subtitleLanguageEditorState = (SubtitleLanguageEditorState) obj;
        if (this.selectedIndex != subtitleLanguageEditorState.selectedIndex) {
            return false;
        }
        return SharedHelpers.objectsEqual(this.customInput, subtitleLanguageEditorState.customInput);
    }

    @Override
    public final int hashCode() {
        // Index hash times 31 plus the input's hash, e.g. index 1 and input "a" give 31 + 97 =
        // 128.
        return this.customInput.hashCode() + (Integer.hashCode(this.selectedIndex) * 31);
    }

    @Override
    public final String toString() {
        return "SubtitleLanguageEditorState(selectedIndex=" + this.selectedIndex + ", customInput=" + this.customInput + ")";
    }
}
