/*
 * Holds a media list, a total size and a loading flag in final fields. equals, hashCode and
 * toString all cover those same three fields, which keeps equals and hashCode consistent.
 */
package unnamed;

import java.util.List;

public final class OfflineLibraryUiState {
    public final List mediaList;
    public final long totalSize;
    public final boolean isLoading;

    /**
     * The parameter order is totalSize, mediaList, isLoading, which differs from the field order
     * and the toString order.
     */
    public OfflineLibraryUiState(long totalSize, List mediaList, boolean isLoading) {
        // getClass on a null mediaList throws NullPointerException, so a null list is rejected
        // here; the other two fields accept any value.
        mediaList.getClass();
        this.mediaList = mediaList;
        this.totalSize = totalSize;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object object) {
        // 比较引用：this vs object
        if (this != object) {
            // 检查类型：object 是否是 OfflineLibraryUiState
            if (object instanceof OfflineLibraryUiState) {
                OfflineLibraryUiState target = (OfflineLibraryUiState) object;
                // 1. mediaList 列表内容相等
                return kj3.n(mediaList, target.mediaList)  // - long 类型直接比较
                        && totalSize == target.totalSize
                        && isLoading == target.isLoading;
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 1. mediaList.hashCode() * 31
        int hash = mediaList.hashCode() * 31;
        // 2. 合并 totalSize
        hash = HashUtil.hashCombineLong(hash, 31, totalSize);
        // 3. isLoading ? 1231 : 1237
        hash = Boolean.hashCode(isLoading) + hash;
        return hash;
    }

    @Override
    public final String toString() {
        return "OfflineLibraryUiState(mediaList=" + mediaList + ", totalSize=" + totalSize + ", isLoading=" + isLoading + ')';
    }
}
