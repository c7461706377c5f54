/*
 * Value type that locates one object's payload by id, offset and length. Equality, hashing and
 * toString use all three fields.
 */
package unnamed;

public final class PgsCompositionObjectSlice {
    public final int objectId;
    public final int payloadLength;
    public final int payloadOffset;

    /**
     * The order is id, then offset, then length, and all three are ints, so a call with swapped
     * arguments still compiles.
     */
    public PgsCompositionObjectSlice(int objectId, int payloadOffset, int payloadLength) {
        this.objectId = objectId;
        this.payloadOffset = payloadOffset;
        this.payloadLength = payloadLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PgsCompositionObjectSlice)) {
            return false;
        }
        PgsCompositionObjectSlice pgsCompositionObjectSlice = (PgsCompositionObjectSlice) other;
        if (this.objectId != pgsCompositionObjectSlice.objectId) {
            return false;
        }
        if (this.payloadOffset != pgsCompositionObjectSlice.payloadOffset) {
            return false;
        }
        return this.payloadLength == pgsCompositionObjectSlice.payloadLength;
    }

    @Override
    public final int hashCode() {
        // Folds objectId and payloadOffset together with multiplier 31, then adds payloadLength's
        // hash, so equal slices give equal hashes.
        int iHashCode = Integer.hashCode(this.objectId) * 31;
        return Integer.hashCode(this.payloadLength) + StringFormat.combineHash(this.payloadOffset, iHashCode, 31);
    }

    @Override
    public final String toString() {
        return MiscUtils.finish(StringFormat.startToString("PgsCompositionObjectSlice(objectId=", this.objectId, ", payloadOffset=", this.payloadOffset, ", payloadLength="), this.payloadLength, ")");
    }
}
