/*
 * Holds the state of a view-all screen: a title, the loaded items, a loading flag, a flag for
 * whether more items exist, and an optional load error. Equality, hashing and the string form each
 * use all five fields. A partial copy and a defaulting constructor pick each field from either an
 * argument or a default, steered by bits in an int mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionViewAllUiState {
    public final String title;
    public final List items;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final String loadMoreError;

    public HomeSectionViewAllUiState(String str, List list, boolean z, boolean z2, String str2) {
        this.title = str;
        this.items = list;
        this.isLoadingMore = z;
        this.hasMore = z2;
        this.loadMoreError = str2;
    }

    /**
     * The title always comes from the source, and isLoadingMore is always the passed z. Mask bit 2
     * keeps the source items, bit 8 keeps the source hasMore (otherwise hasMore is false), and bit
     * 16 keeps the source error. For example, mask 10 (2 and 8) keeps the items and hasMore and
     * uses str as the error.
     */
    public static HomeSectionViewAllUiState copy$default(HomeSectionViewAllUiState homeSectionViewAllUiState, ArrayList arrayList, boolean z, String str, int i) {
        boolean z2 = false;
        String str2 = homeSectionViewAllUiState.title;
        List list = (i & 2) != 0 ? homeSectionViewAllUiState.items : arrayList;
        if ((i & 8) != 0) {
            z2 = homeSectionViewAllUiState.hasMore;
        }
        if ((i & 16) != 0) {
            str = homeSectionViewAllUiState.loadMoreError;
        }
        return new HomeSectionViewAllUiState(str2, list, z, z2, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSectionViewAllUiState)) {
            return false;
        }
        HomeSectionViewAllUiState homeSectionViewAllUiState = (HomeSectionViewAllUiState) obj;
        return Intrinsics.areEqual(this.title, homeSectionViewAllUiState.title) && Intrinsics.areEqual(this.items, homeSectionViewAllUiState.items) && this.isLoadingMore == homeSectionViewAllUiState.isLoadingMore && this.hasMore == homeSectionViewAllUiState.hasMore && Intrinsics.areEqual(this.loadMoreError, homeSectionViewAllUiState.loadMoreError);
    }

    @Override
    public final int hashCode() {
        // Folds title, items and both flags together with multiplier 31, then adds the error's
        // hash, or 0 when the error is null, so equal states always hash equally.
        int b = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineList(this.title.hashCode() * 31, 31, this.items), 31, this.isLoadingMore), 31, this.hasMore);
        String str = this.loadMoreError;
        return b + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeSectionViewAllUiState(title=");
        sb.append(this.title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isLoadingMore=");
        // The helper appends both flags together with the labels between them, keeping the field
        // order of the printed text.
        MiscUtils.appendBooleanString(sb, this.isLoadingMore, ", hasMore=", this.hasMore, ", loadMoreError=");
        return CommonUtils.appendTwo(sb, this.loadMoreError, ")");
    }

    /**
     * Mask bit 1 replaces the title with "", bit 2 replaces the list with the empty list, and bit
     * 8 forces hasMore to false; isLoadingMore always starts false and the error null.
     */
    public HomeSectionViewAllUiState(String str, List list, boolean z, int i) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? EmptyList.INSTANCE : list, false, (i & 8) != 0 ? false : z, null);
    }
}
