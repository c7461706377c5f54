/*
 * Value key pairing a server id with a media id, with equality, hashing and text form built from
 * both fields.
 */
package unnamed;

public final class ResolveOnDemandKey {
    public final String mediaId;
    public final String serverId;

    /**
     * The first argument becomes serverId and the second mediaId; getClass makes a null argument
     * throw NullPointerException.
     */
    public ResolveOnDemandKey(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.serverId = str;
        this.mediaId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveOnDemandKey)) {
            return false;
        }
        ResolveOnDemandKey resolveOnDemandKey = (ResolveOnDemandKey) obj;
        return SharedHelpers.objectsEqual(this.serverId, resolveOnDemandKey.serverId) && SharedHelpers.objectsEqual(this.mediaId, resolveOnDemandKey.mediaId);
    }

    @Override
    public final int hashCode() {
        // Computes serverId's hash times 31 plus mediaId's hash, using the same two fields as
        // equals, so equal keys hash alike.
        return this.mediaId.hashCode() + (this.serverId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("ResolveOnDemand(serverId=", this.serverId, ", mediaId=", this.mediaId, ")");
    }
}
