/*
 * Value key built from a server id, a series id and a season index, with equality, hashing and a
 * readable form over all three fields, so it can serve as a hash-map key.
 */
package unnamed;

public final class DetailEpisodeCacheKey {
    public final String serverId;
    public final String seriesId;
    public final int seasonIndex;

    public DetailEpisodeCacheKey(String serverId, String seriesId, int i) {
        this.serverId = serverId;
        this.seriesId = seriesId;
        this.seasonIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance returns true at once; otherwise both ids go through SharedHelpers.areEqual
        // and the index through ==, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailEpisodeCacheKey)) {
            return false;
        }
        DetailEpisodeCacheKey detailEpisodeCacheKey = (DetailEpisodeCacheKey) obj;
        if (!SharedHelpers.areEqual(this.serverId, detailEpisodeCacheKey.serverId)) {
            return false;
        }
        if (!SharedHelpers.areEqual(this.seriesId, detailEpisodeCacheKey.seriesId)) {
            return false;
        }
        return this.seasonIndex == detailEpisodeCacheKey.seasonIndex;
    }

    @Override
    public final int hashCode() {
        // serverId.hashCode() is called directly, so hashCode needs a non-null serverId; that hash
        // times 31 is folded with seriesId by MiscUtils.hashStep, and the season index's hash is
        // added, so equal keys get equal hashes.
        return Integer.hashCode(this.seasonIndex) + MiscUtils.hashStep(this.serverId.hashCode() * 31, 31, this.seriesId);
    }

    @Override
    public final String toString() {
        // Builds DetailEpisodeCacheKey(serverId=…, seriesId=…, seasonIndex=…), handing the index
        // and the closing bracket to MiscUtils.finish.
        StringBuilder sb = new StringBuilder("DetailEpisodeCacheKey(serverId=");
        sb.append(this.serverId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", seasonIndex=");
        return MiscUtils.finish(sb, this.seasonIndex, ")");
    }
}
