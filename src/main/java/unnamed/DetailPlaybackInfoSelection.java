/*
 * Value key that names one item on one server. Equality, hashing and text are all built from both
 * strings.
 */
package unnamed;

public final class DetailPlaybackInfoSelection {
    public final String serverId;
    public final String itemId;

    public DetailPlaybackInfoSelection(String serverId, String itemId) {
        this.serverId = serverId;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailPlaybackInfoSelection)) {
            return false;
        }
        DetailPlaybackInfoSelection selection = (DetailPlaybackInfoSelection) other;
        if (!SharedHelpers.objectsEqual(this.serverId, selection.serverId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.itemId, selection.itemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * serverId hash + itemId hash. For example, hashes 1 and 2 give 33. It
        // covers the same two fields that equals compares, but it calls hashCode directly on each
        // field, so both must be non-null.
        return this.itemId.hashCode() + (this.serverId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.format("DetailPlaybackInfoSelection(serverId=", this.serverId, ", itemId=", this.itemId, ")");
    }
}
