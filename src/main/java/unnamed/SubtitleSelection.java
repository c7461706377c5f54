/*
 * Immutable subtitle choice made of an optional id and a stream index, compared by value.
 */
package unnamed;

public final class SubtitleSelection {
    public final String selectedSubtitleId;
    public final int selectedSubtitleStreamIndex;

    public SubtitleSelection(String subtitleId, int streamIndex) {
        this.selectedSubtitleId = subtitleId;
        this.selectedSubtitleStreamIndex = streamIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleSelection)) {
            return false;
        }
        SubtitleSelection subtitleSelection = (SubtitleSelection) other;
        // Ids are compared with SharedHelpers.objectsEqual, and then the indexes must match
        // exactly.
        if (!SharedHelpers.objectsEqual(this.selectedSubtitleId, subtitleSelection.selectedSubtitleId)) {
            return false;
        }
        return this.selectedSubtitleStreamIndex == subtitleSelection.selectedSubtitleStreamIndex;
    }

    @Override
    public final int hashCode() {
        String str = this.selectedSubtitleId;
        // Standard hash with multiplier 31, where a null id counts as 0: a null id with index 2
        // gives 2, and id "a" (hash 97) with index 2 gives 97*31+2=3009.
        return Integer.hashCode(this.selectedSubtitleStreamIndex) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DefaultSubtitleSelection(selectedSubtitleId=" + this.selectedSubtitleId + ", selectedSubtitleStreamIndex=" + this.selectedSubtitleStreamIndex + ")";
    }
}
