/*
 * Immutable snapshot of subtitle search state: the query, results, searching flag, selected
 * language, error message, downloaded file path and assrtConfigured flag. Changes produce a new
 * instance through copy$default. Equality compares all seven fields, so two states that differ
 * only in isSearching are not equal.
 */
package unnamed;

import java.util.List;

public final class SubtitleSearchUiState {
    public final String query;
    public final List results;
    public final boolean isSearching;
    public final String selectedLanguage;
    public final String errorMessage;
    public final String downloadedFilePath;
    public final boolean assrtConfigured;

    /**
     * Parameters follow field order, and the results list is stored as given.
     */
    public SubtitleSearchUiState(String str, List list, boolean z, String str2, String str3, String str4, boolean z2) {
        this.query = str;
        this.results = list;
        this.isSearching = z;
        this.selectedLanguage = str2;
        this.errorMessage = str3;
        this.downloadedFilePath = str4;
        this.assrtConfigured = z2;
    }

    /**
     * Each set bit in i keeps the old field instead of the argument: 1 query, 2 results, 4
     * isSearching, 8 selectedLanguage, 16 errorMessage, 32 downloadedFilePath, 64 assrtConfigured.
     * For example, i = 125 keeps every field except results, which takes list.
     */
    public static SubtitleSearchUiState copy$default(SubtitleSearchUiState subtitleSearchUiState, String str, List list, boolean z, String str2, String str3, String str4, boolean z2, int i) {
        String query = (i & 1) != 0 ? subtitleSearchUiState.query : str;
        List results = (i & 2) != 0 ? subtitleSearchUiState.results : list;
        boolean isSearching = (i & 4) != 0 ? subtitleSearchUiState.isSearching : z;
        String selectedLanguage = (i & 8) != 0 ? subtitleSearchUiState.selectedLanguage : str2;
        String errorMessage = (i & 16) != 0 ? subtitleSearchUiState.errorMessage : str3;
        String str5 = (i & 32) != 0 ? subtitleSearchUiState.downloadedFilePath : str4;
        boolean assrtConfigured = (i & 64) != 0 ? subtitleSearchUiState.assrtConfigured : z2;
        return new SubtitleSearchUiState(query, results, isSearching, selectedLanguage, errorMessage, str5, assrtConfigured);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubtitleSearchUiState) {
                SubtitleSearchUiState subtitleSearchUiState = (SubtitleSearchUiState) obj;
                // query is compared with equals called on this instance's value, so it must be
                // non-null. The other references go through SharedHelpers.objectsEqual.
                if (this.query.equals(subtitleSearchUiState.query) && SharedHelpers.objectsEqual(this.results, subtitleSearchUiState.results) && this.isSearching == subtitleSearchUiState.isSearching && SharedHelpers.objectsEqual(this.selectedLanguage, subtitleSearchUiState.selectedLanguage) && SharedHelpers.objectsEqual(this.errorMessage, subtitleSearchUiState.errorMessage) && SharedHelpers.objectsEqual(this.downloadedFilePath, subtitleSearchUiState.downloadedFilePath) && this.assrtConfigured == subtitleSearchUiState.assrtConfigured) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. Null strings count as 0, while
        // query is hashed directly and so must be non-null.
        int hashCodeCombined = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineList(this.query.hashCode() * 31, 31, this.results), 31, this.isSearching);
        String str = this.selectedLanguage;
        int hashCode = (hashCodeCombined + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMessage;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.downloadedFilePath;
        return Boolean.hashCode(this.assrtConfigured) + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubtitleSearchUiState(query=");
        sb.append(this.query);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", isSearching=");
        sb.append(this.isSearching);
        sb.append(", selectedLanguage=");
        sb.append(this.selectedLanguage);
        sb.append(", errorMessage=");
        // The remaining values and labels are handed on in output order, and the last helper call
        // returns the finished text.
        BuilderUtils.appendFields(sb, this.errorMessage, ", downloadedFilePath=", this.downloadedFilePath, ", assrtConfigured=");
        return CommonUtils.appendBooleanAndString(sb, this.assrtConfigured, ")");
    }
}
