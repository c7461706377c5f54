/*
 * Immutable UI state for a paged continue-watching list. It holds the items, a server name, flags
 * for first-page loading, refreshing, loading more and having more, and two optional error texts.
 * copy$default builds a changed copy in which each set mask bit keeps the existing field instead
 * of the argument. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class HomeContinueWatchingAllUiState {
    public final List items;
    public final String serverName;
    public final boolean isFirstPageLoading;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final String loadMoreError;
    public final String firstPageError;

    public HomeContinueWatchingAllUiState(List items, String serverName,
            boolean isFirstPageLoading, boolean isRefreshing,
            boolean isLoadingMore, boolean hasMore,
            String loadMoreError, String firstPageError) {
        // getClass() throws NullPointerException for a null list. serverName and the error strings
        // are not checked.
        items.getClass();
        this.items = items;
        this.serverName = serverName;
        this.isFirstPageLoading = isFirstPageLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.loadMoreError = loadMoreError;
        this.firstPageError = firstPageError;
    }

    /**
     * Mask bits: 1 items, 2 serverName, 4 isFirstPageLoading, 8 isRefreshing, 16 isLoadingMore, 32
     * hasMore, 64 loadMoreError, 128 firstPageError. For example, mask 254 takes only the list
     * argument and keeps every other field of copy.
     */
    public static HomeContinueWatchingAllUiState copy$default(
            HomeContinueWatchingAllUiState copy, List list, String name,
            boolean isFirst, boolean isRefresh, boolean isLoading,
            boolean hasMore, String loadErr, String pageErr, int mask) {
        List targetItems = ((mask & 1) != 0) ? copy.items : list;
        String targetName  = ((mask & 2) != 0) ? copy.serverName : name;
        boolean firstLoading = ((mask & 4) != 0) ? copy.isFirstPageLoading : isFirst;
        boolean refreshing = ((mask & 8) != 0) ? copy.isRefreshing : isRefresh;
        boolean loadingMore = ((mask & 16) != 0) ? copy.isLoadingMore : isLoading;
        boolean more = ((mask & 32) != 0) ? copy.hasMore : hasMore;
        String loadError = ((mask & 64) != 0) ? copy.loadMoreError : loadErr;
        String pageError = ((mask & 128) != 0) ? copy.firstPageError : pageErr;
        // Null checks on the source state and the chosen list come before the new state is built.
        copy.getClass();
        targetItems.getClass();
        return new HomeContinueWatchingAllUiState(targetItems, targetName, firstLoading, refreshing, loadingMore, more, loadError, pageError);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HomeContinueWatchingAllUiState)) return false;
            HomeContinueWatchingAllUiState other1 = (HomeContinueWatchingAllUiState) other;
            // The list and both error strings go through SharedHelpers.objectsEqual. serverName
            // uses its own equals, so it must be non-null here. The four flags are compared by
            // value.
            if (!SharedHelpers.objectsEqual(this.items, other1.items)
                    || !this.serverName.equals(other1.serverName)
                    || this.isFirstPageLoading != other1.isFirstPageLoading
                    || this.isRefreshing != other1.isRefreshing
                    || this.isLoadingMore != other1.isLoadingMore
                    || this.hasMore != other1.hasMore
                    || !SharedHelpers.objectsEqual(this.loadMoreError, other1.loadMoreError)
                    || !SharedHelpers.objectsEqual(this.firstPageError, other1.firstPageError)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the list hash, then folds in serverName and the four flags through HashUtil
        // with multiplier 31.
        int h = this.items.hashCode();
        h = HashUtil.hashCombineString(h * 31, 31, this.serverName);
        h = HashUtil.hashCombineBoolean(h, 31, this.isFirstPageLoading);
        h = HashUtil.hashCombineBoolean(h, 31, this.isRefreshing);
        h = HashUtil.hashCombineBoolean(h, 31, this.isLoadingMore);
        h = HashUtil.hashCombineBoolean(h, 31, this.hasMore);
        // A null error adds 0. The load-more error is added and the sum multiplied by 31 before
        // the page error is added.
        int loadHash = this.loadMoreError == null ? 0 : this.loadMoreError.hashCode();
        h = (h + loadHash) * 31;
        int pageHash = this.firstPageError == null ? 0 : this.firstPageError.hashCode();
        return h + pageHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HomeContinueWatchingAllUiState(items=");
        sb.append(this.items);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", isFirstPageLoading=");
        // Each appendBooleanString call covers two flags and the labels around them, so the four
        // flags take two calls.
        HashUtil.appendBooleanString(sb, this.isFirstPageLoading, ", isRefreshing=", this.isRefreshing, ", isLoadingMore=");
        HashUtil.appendBooleanString(sb, this.isLoadingMore, ", hasMore=", this.hasMore, ", loadMoreError=");
        // Appends both error texts with their labels and closes the text with ")".
        return BuilderUtils.appendAndFinish(sb, this.loadMoreError, ", firstPageError=", this.firstPageError, ")");
    }
}
