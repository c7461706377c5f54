/*
 * Immutable snapshot of the library feed screen: loading flags, the genre list and selection, the
 * active section, an error message, paging flags, sort settings and media filters. New states come
 * from copy, where a bitmask chooses which fields carry over from an existing state; the
 * four-argument constructor builds the initial loading state. equals compares all eleven fields,
 * and hashCode folds them in the same order with a multiplier of 31.
 */
package unnamed;

import java.util.List;

public final class LibraryFeedUiState {
    public final boolean isLoading;
    /**
     * The genre list is an untyped List and starts out empty in the initial state.
     */
    public final List genres;
    public final String selectedGenreId;
    public final String selectedGenreName;
    /**
     * Null in the initial state until a section is chosen.
     */
    public final LibrarySection activeSection;
    public final String error;
    public final boolean isLoadingMore;
    /**
     * Starts true in the initial state, so the first page is treated as having more to load.
     */
    public final boolean hasMore;
    public final String activeSortPresetId;
    public final boolean sortAscending;
    public final LibraryMediaFilters filters;

    public LibraryFeedUiState(final boolean isLoading, final List genres, final String selectedGenreId, final String selectedGenreName, final LibrarySection activeSection, final String error, final boolean isLoadingMore, final boolean hasMore, final String activeSortPresetId, final boolean sortAscending, final LibraryMediaFilters filters) {
        this.isLoading = isLoading;
        this.genres = genres;
        this.selectedGenreId = selectedGenreId;
        this.selectedGenreName = selectedGenreName;
        this.activeSection = activeSection;
        this.error = error;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.activeSortPresetId = activeSortPresetId;
        this.sortAscending = sortAscending;
        this.filters = filters;
    }

    // Set bits in defaultsMask replace the matching arguments with their defaults.
    public LibraryFeedUiState(final String activeSortPresetId, final boolean sortAscending, final LibraryMediaFilters filters, final int defaultsMask) {
        // The initial state has isLoading set to true, no genres, no selection, section or error,
        // isLoadingMore set to false and hasMore set to true. Bit 0x100 uses the default preset
        // id, bit 0x200 makes sortAscending true only when the default direction equals
        // "Ascending" ignoring case, and bit 0x400 creates a new LibraryMediaFilters. For example,
        // mask 0x300 takes the default preset and direction but keeps the given filters.
        this(true, java.util.Collections.emptyList(), null, null, null, null, false, true,
                (defaultsMask & 0x100) != 0 ? LibrarySortPresets.DEFAULT.id : activeSortPresetId,
                (defaultsMask & 0x200) != 0 ? LibrarySortPresets.DEFAULT.direction.equalsIgnoreCase("Ascending") : sortAscending,
                (defaultsMask & 0x400) != 0 ? new LibraryMediaFilters() : filters);
    }

    // Set bits in mask keep the value from state instead of the argument.
    public static LibraryFeedUiState copy(final LibraryFeedUiState state, final boolean isLoading, final List genres, final String selectedGenreId, final String selectedGenreName, final LibrarySection activeSection, final String error, final boolean isLoadingMore, final boolean hasMore, final String activeSortPresetId, final boolean sortAscending, final LibraryMediaFilters filters, final int mask) {
        // Bits run from 0x1 for isLoading up to 0x400 for filters, following the constructor's
        // order. For example, mask 0x7DF sets every bit except 0x20, so only error takes the
        // argument and the other ten fields are copied from state.
        final boolean newIsLoading = (mask & 0x1) != 0 ? state.isLoading : isLoading;
        final List newGenres = (mask & 0x2) != 0 ? state.genres : genres;
        final String newSelectedGenreId = (mask & 0x4) != 0 ? state.selectedGenreId : selectedGenreId;
        final String newSelectedGenreName = (mask & 0x8) != 0 ? state.selectedGenreName : selectedGenreName;
        final LibrarySection newActiveSection = (mask & 0x10) != 0 ? state.activeSection : activeSection;
        final String newError = (mask & 0x20) != 0 ? state.error : error;
        final boolean newIsLoadingMore = (mask & 0x40) != 0 ? state.isLoadingMore : isLoadingMore;
        final boolean newHasMore = (mask & 0x80) != 0 ? state.hasMore : hasMore;
        final String newActiveSortPresetId = (mask & 0x100) != 0 ? state.activeSortPresetId : activeSortPresetId;
        final boolean newSortAscending = (mask & 0x200) != 0 ? state.sortAscending : sortAscending;
        final LibraryMediaFilters newFilters = (mask & 0x400) != 0 ? state.filters : filters;
        return new LibraryFeedUiState(newIsLoading, newGenres, newSelectedGenreId, newSelectedGenreName, newActiveSection, newError, newIsLoadingMore, newHasMore, newActiveSortPresetId, newSortAscending, newFilters);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryFeedUiState)) {
            return false;
        }
        final LibraryFeedUiState libraryFeedUiState = (LibraryFeedUiState)o;
        // Booleans are compared with == and the other fields with SharedHelpers.objectsEqual; all
        // eleven must match.
        return this.isLoading == libraryFeedUiState.isLoading && SharedHelpers.objectsEqual(this.genres, libraryFeedUiState.genres) && SharedHelpers.objectsEqual(this.selectedGenreId, libraryFeedUiState.selectedGenreId) && SharedHelpers.objectsEqual(this.selectedGenreName, libraryFeedUiState.selectedGenreName) && SharedHelpers.objectsEqual(this.activeSection, libraryFeedUiState.activeSection) && SharedHelpers.objectsEqual(this.error, libraryFeedUiState.error) && this.isLoadingMore == libraryFeedUiState.isLoadingMore && this.hasMore == libraryFeedUiState.hasMore && SharedHelpers.objectsEqual(this.activeSortPresetId, libraryFeedUiState.activeSortPresetId) && this.sortAscending == libraryFeedUiState.sortAscending && SharedHelpers.objectsEqual(this.filters, libraryFeedUiState.filters);
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(isLoading) times 31 and mixes in genres through
        // hashCombineList; null ids, names, sections and errors each add 0.
        final int hashCombineList = HashUtil.hashCombineList(Boolean.hashCode(this.isLoading) * 31, 31, this.genres);
        final String selectedGenreId = this.selectedGenreId;
        int hashCode;
        if (selectedGenreId == null) {
            hashCode = 0;
        }
        else {
            hashCode = selectedGenreId.hashCode();
        }
        final int n = (hashCombineList + hashCode) * 31;
        final String selectedGenreName = this.selectedGenreName;
        int hashCode2;
        if (selectedGenreName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = selectedGenreName.hashCode();
        }
        final int n2 = (n + hashCode2) * 31;
        final LibrarySection activeSection = this.activeSection;
        int hashCode3;
        if (activeSection == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = activeSection.hashCode();
        }
        final int n3 = (n2 + hashCode3) * 31;
        final String error = this.error;
        int hashCode4;
        if (error == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = error.hashCode();
        }
        // The remaining fields are folded in field order through the HashUtil helpers. filters is
        // added last without a further multiply and is dereferenced directly, so filters must be
        // non-null here even though the string fields may be null.
        final int n4 = HashUtil.hashCombineBoolean(HashUtil.hashCombineString(HashUtil.hashCombineBoolean(HashUtil.hashCombineBoolean((n3 + hashCode4) * 31, 31, this.isLoadingMore), 31, this.hasMore), 31, this.activeSortPresetId), 31, this.sortAscending);
        return this.filters.hashCode() + n4;
    }

    @Override
    public final String toString() {
        // Output has the form "LibraryFeedUiState(isLoading=..., genres=..., ... , filters=...)",
        // with the helper calls writing the label and value pairs in between.
        final StringBuilder sb = new StringBuilder("LibraryFeedUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", selectedGenreId=");
        BuilderUtils.appendLabeledPair(sb, this.selectedGenreId, ", selectedGenreName=", this.selectedGenreName, ", activeSection=");
        sb.append(this.activeSection);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isLoadingMore=");
        HashUtil.appendBooleanString(sb, this.isLoadingMore, ", hasMore=", this.hasMore, ", activeSortPresetId=");
        HashUtil.appendStringBoolean(sb, this.activeSortPresetId, ", sortAscending=", this.sortAscending, ", filters=");
        sb.append(this.filters);
        sb.append(")");
        return sb.toString();
    }
}
