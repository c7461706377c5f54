package unnamed;

public final class HomeMediaActionTarget {
    public final String serverId;
    public final String itemId;

    public HomeMediaActionTarget(String serverId, String itemId) {
        // Only itemId is checked for null here, so a null serverId is accepted and is handled
        // by equals and hashCode.
        itemId.getClass();
        this.serverId = serverId;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof HomeMediaActionTarget
                && SharedHelpers.objectsEqual(serverId, ((HomeMediaActionTarget) obj).serverId)
                && SharedHelpers.objectsEqual(itemId, ((HomeMediaActionTarget) obj).itemId);
    }

    @Override
    public final int hashCode() {
        // For example, serverId hash 1 and itemId hash 2 give 1 * 31 + 2 = 33.
        return itemId.hashCode() + ((serverId == null ? 0 : serverId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return Formatter.buildString("HomeMediaActionTarget(serverId=", serverId, ", itemId=", itemId, ")");
    }
}
