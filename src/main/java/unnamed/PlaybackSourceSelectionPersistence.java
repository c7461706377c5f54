/*
 * Immutable pair of nullable selected source and server ids with null-safe equality, hashing and
 * text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// 持久化版本来源选择使用 source/server 两个键
public final class PlaybackSourceSelectionPersistence {
    public final String selectedSourceId;
    public final String selectedServerId;

    public PlaybackSourceSelectionPersistence(String selectedSourceId, String selectedServerId) {
        this.selectedSourceId = selectedSourceId;
        this.selectedServerId = selectedServerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSourceSelectionPersistence)) {
            return false;
        }
        PlaybackSourceSelectionPersistence that = (PlaybackSourceSelectionPersistence) other;
        // Both ids may be null; two nulls compare equal through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.selectedSourceId, that.selectedSourceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedServerId, that.selectedServerId);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the source hash plus the server hash, with null counted as 0. Both
        // null gives 0, and a null source leaves just the server hash.
        int hash = (this.selectedSourceId == null ? 0 : this.selectedSourceId.hashCode()) * 31;
        return hash + (this.selectedServerId == null ? 0 : this.selectedServerId.hashCode());
    }

    @Override
    public final String toString() {
        return Formatter.buildString("PlaybackSourceSelectionPersistence(selectedSourceId=", this.selectedSourceId, ", selectedServerId=", this.selectedServerId, ")");
    }
}
