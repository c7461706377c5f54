/*
 * Identifies one prepared media item by its mediaId, generation and playerIdentity. Two instances
 * are equal only when all three match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedMediaReady {

    public final String mediaId;
    public final long generation;
    public final long playerIdentity;

    public PreparedMediaReady(String mediaId, long generation, long playerIdentity) {
        // A null mediaId fails here with a NullPointerException, so the hashCode below can call
        // mediaId.hashCode without a check.
        mediaId.getClass();
        this.mediaId = mediaId;
        this.generation = generation;
        this.playerIdentity = playerIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedMediaReady)) {
            return false;
        }
        PreparedMediaReady preparedMediaReady = (PreparedMediaReady) obj;
        if (!Intrinsics.areEqual(this.mediaId, preparedMediaReady.mediaId)) {
            return false;
        }
        // Same mediaId but a different generation counts as a different event.
        if (this.generation != preparedMediaReady.generation) {
            return false;
        }
        return this.playerIdentity == preparedMediaReady.playerIdentity;
    }

    @Override
    public final int hashCode() {
        // mediaId's hash times 31 is combined with generation via HashUtil.hashCombineLong, and
        // playerIdentity's Long hash is added last.
        return Long.hashCode(this.playerIdentity) + HashUtil.hashCombineLong(this.mediaId.hashCode() * 31, 31, this.generation);
    }

    @Override
    public final String toString() {
        StringBuilder t = StringConcat.builderOf("PreparedMediaReady(mediaId=", this.mediaId, ", generation=", this.generation);
        t.append(", playerIdentity=");
        t.append(this.playerIdentity);
        t.append(")");
        return t.toString();
    }
}
