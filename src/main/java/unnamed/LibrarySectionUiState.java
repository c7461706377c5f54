/*
 * Immutable UI state of a library section: loading flags, the item list, whether more pages exist
 * and an optional error. Beyond the full constructor, a defaulting constructor and a static copy
 * both take a bit mask that picks which arguments to replace. Any change is made by building a new
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LibrarySectionUiState {
    public final boolean isLoading;
    public final List items;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final String error;

    public LibrarySectionUiState(String error, List items, boolean isLoading, boolean isLoadingMore, boolean hasMore) {
        // items must be non-null; getClass() throws NullPointerException otherwise.
        items.getClass();
        this.isLoading = isLoading;
        this.items = items;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.error = error;
    }

    public LibrarySectionUiState(List items, boolean isLoading, boolean hasMore, int mask) {
        // Mask bit 1 forces isLoading true, bit 2 uses an empty list, and bit 8 forces hasMore
        // true. Error is always null and isLoadingMore always false. Example: mask 11 (1|2|8)
        // gives a loading, empty state with hasMore true.
        this(null, (mask & 2) != 0 ? EmptyListValue.INSTANCE : items, (mask & 1) != 0 ? true : isLoading, false, (mask & 8) != 0 ? true : hasMore);
    }

    public static LibrarySectionUiState copy(LibrarySectionUiState state, ArrayList list, boolean isLoadingMore, boolean hasMore, String error, int mask) {
        List newItems = list;
        // In copy a set bit keeps the old field: 1 isLoading, 2 items, 8 hasMore, 16 error.
        // Without bit 1 isLoading becomes false, and isLoadingMore always comes from the argument.
        // Example: mask 19 (1|2|16) keeps isLoading, items and error.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : false;
        if ((mask & 2) != 0) {
            newItems = state.items;
        }
        boolean newHasMore = (mask & 8) != 0 ? state.hasMore : hasMore;
        String newError = (mask & 16) != 0 ? state.error : error;
        state.getClass();
        newItems.getClass();
        return new LibrarySectionUiState(newError, newItems, newIsLoading, isLoadingMore, newHasMore);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LibrarySectionUiState) && this.isLoading == ((LibrarySectionUiState) obj).isLoading && SharedHelpers.objectsEqual(this.items, ((LibrarySectionUiState) obj).items) && this.isLoadingMore == ((LibrarySectionUiState) obj).isLoadingMore && this.hasMore == ((LibrarySectionUiState) obj).hasMore && SharedHelpers.objectsEqual(this.error, ((LibrarySectionUiState) obj).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31 and adds the error hash last,
        // or 0 when error is null.
        int combined = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineList(Boolean.hashCode(this.isLoading) * 31, 31, this.items), 31, this.isLoadingMore), 31, this.hasMore);
        String str = this.error;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibrarySectionUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isLoadingMore=");
        MiscUtils.appendBooleanString(sb, this.isLoadingMore, ", hasMore=", this.hasMore, ", error=");
        return CommonUtils.appendTwo(sb, this.error, ")");
    }
}
