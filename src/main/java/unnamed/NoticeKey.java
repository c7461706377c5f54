/*
 * Value key for a playback notice, identified by engine type, player identity, notice type and
 * sequence number. Two keys are equal only when all four match.
 */
package unnamed;

public final class NoticeKey {
    public final EngineType engineType;
    public final PlaybackNoticeKind type;
    public final long sequence;
    public final long playerIdentity;

    /**
     * Parameter order differs from field order: the player id comes second and the category third,
     * so callers pass (engine, player, category, sequence).
     */
    public NoticeKey(EngineType engineType, long playerId, PlaybackNoticeKind category, long sequence) {
        this.engineType = engineType;
        this.playerIdentity = playerId;
        this.type = category;
        this.sequence = sequence;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NoticeKey) {
                NoticeKey that = (NoticeKey) other;
                // engineType and type are compared by reference with ==, not with equals.
                if (this.engineType == that.engineType && this.playerIdentity == that.playerIdentity && this.type == that.type && this.sequence == that.sequence) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.engineType.hashCode() * 31;
        int i = MiscUtils.hashCombineLong(hash, 31, this.playerIdentity);
        // Folds the fields in the order engineType, playerIdentity, type, sequence, multiplying by
        // 31 between steps. The long player identity goes through MiscUtils.hashCombineLong with
        // the running hash and 31.
        return Long.hashCode(this.sequence) + ((this.type.hashCode() + i) * 31);
    }

    public final String toString() {
        return StringFormat.appendLongAndString(new StringBuilder("NoticeKey(engineType=").append(this.engineType).append(", playerIdentity=").append(this.playerIdentity).append(", type=").append(this.type).append(", sequence="), this.sequence, ")");
    }
}
