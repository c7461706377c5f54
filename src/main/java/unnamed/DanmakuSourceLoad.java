/*
 * Value holder for one source's load: an id, a name, a list of items, and optional anime and
 * episode ids and titles. Equality, hashing and text are all built from these seven fields, so
 * equal loads give equal hashes.
 */
package unnamed;

import java.util.ArrayList;

public final class DanmakuSourceLoad {
    public final String sourceId;
    public final String sourceName;
    public final String animeTitle;
    public final String episodeTitle;
    public final ArrayList items;
    public final Long animeId;
    public final Long episodeId;

    /**
     * mask acts as a defaults mask: bits 0x10, 0x20, 0x40 and 0x80 force animeId, animeTitle,
     * episodeId and episodeTitle to null, whatever was passed. For example, mask 0x30 clears the
     * anime id and title but keeps the episode values. Lower bits are ignored.
     */
    public DanmakuSourceLoad(String sourceId, String sourceName, ArrayList items, Long animeId, String animeTitle, Long episodeId, String episodeTitle, int mask) {
        // A null sourceName throws NullPointerException here. sourceId and items are not checked,
        // but equals and hashCode call methods on them.
        sourceName.getClass();
        if ((mask & 0x10) != 0) {
            animeId = null;
        }
        if ((mask & 32) != 0) {
            animeTitle = null;
        }
        if ((mask & 0x40) != 0) {
            episodeId = null;
        }
        if ((mask & 0x80) != 0) {
            episodeTitle = null;
        }
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.items = items;
        this.animeId = animeId;
        this.animeTitle = animeTitle;
        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DanmakuSourceLoad)) {
            return false;
        }
        DanmakuSourceLoad other = (DanmakuSourceLoad) object;
        // sourceId and items use their own equals, and the other fields go through
        // SharedHelpers.objectsEqual; the chain stops at the first mismatch.
        return this.sourceId.equals(other.sourceId) && SharedHelpers.objectsEqual(this.sourceName, other.sourceName) && this.items.equals(other.items) && SharedHelpers.objectsEqual(this.animeId, other.animeId) && SharedHelpers.objectsEqual(this.animeTitle, other.animeTitle) && SharedHelpers.objectsEqual(this.episodeId, other.episodeId) && SharedHelpers.objectsEqual(this.episodeTitle, other.episodeTitle);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sourceId.hashCode();
        int a = hashCode * 31;
        int b = MiscUtils.hashCombineString(a, 31, this.sourceName);
        int a3 = this.items.hashCode() + b;
        // 961 = 31 * 31: the always-null failureReason slot adds nothing but one multiplier
        int a4 = a3 * 961;
        Long l = this.animeId;
        // A null field adds 0 before the next multiply by 31.
        int a5 = a4 + (l == null ? 0 : l.hashCode());
        int a6 = a5 * 31;
        String str = this.animeTitle;
        int a7 = a6 + (str == null ? 0 : str.hashCode());
        int a8 = a7 * 31;
        Long l2 = this.episodeId;
        int a9 = a8 + (l2 == null ? 0 : l2.hashCode());
        int a10 = a9 * 31;
        String str2 = this.episodeTitle;
        int a11 = a10 + (str2 == null ? 0 : str2.hashCode());
        return a11;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order, with a fixed failureReason=null between
        // items and animeId.
        String res1 = CommonUtils.appendTwo(StringBuilderUtil.startBuilder("DanmakuSourceLoad(sourceId=", this.sourceId, ", sourceName=", this.sourceName, ", items=").append(this.items).append(", failureReason=null, animeId=").append(this.animeId).append(", animeTitle=").append(this.animeTitle).append(", episodeId=").append(this.episodeId).append(", episodeTitle="), this.episodeTitle, ")");
        return res1;
    }
}
