/*
 * Value key pairing an item id with an optional server id. Two keys are equal when both ids match,
 * and the hash combines both, with a null server id counting as 0.
 */
package unnamed;

public final class PreviewKey {
    public final String itemId;
    public final String serverId;

    public PreviewKey(String str, String str2) {
        this.itemId = str;
        this.serverId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewKey)) {
            return false;
        }
        PreviewKey previewKey = (PreviewKey) obj;
        return SharedHelpers.objectsEqual(this.itemId, previewKey.itemId) && SharedHelpers.objectsEqual(this.serverId, previewKey.serverId);
    }

    @Override
    public final int hashCode() {
        // itemId must not be null, since its hashCode is called directly.
        int hashCode = this.itemId.hashCode() * 31;
        String str = this.serverId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.format("PreviewKey(itemId=", this.itemId, ", serverId=", this.serverId, ")");
    }
}
