/*
 * Immutable key of three strings with field-by-field equality, a matching hash and a readable
 * toString, so equal keys find the same map entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GenreCacheKey {
    public final String serverId;
    public final String categoryId;
    public final String parentId;

    public GenreCacheKey(String serverId, String categoryId, String parentId) {
        this.serverId = serverId;
        this.categoryId = categoryId;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreCacheKey)) {
            return false;
        }
        GenreCacheKey key = (GenreCacheKey) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null field compares without
        // throwing.
        if (!Intrinsics.areEqual(this.serverId, key.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, key.categoryId)) {
            return false;
        }
        return Intrinsics.areEqual(this.parentId, key.parentId);
    }

    @Override
    public final int hashCode() {
        // serverId and categoryId are dereferenced here, so hashing needs both to be non-null,
        // while a null parentId adds 0. With field hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026.
        int result = this.serverId.hashCode();
        result = ((result * 31) + this.categoryId.hashCode()) * 31;
        return result + (this.parentId == null ? 0 : this.parentId.hashCode());
    }

    @Override
    public final String toString() {
        return "GenreCacheKey(serverId=" + this.serverId + ", categoryId=" + this.categoryId + ", parentId=" + this.parentId + ')';
    }
}
