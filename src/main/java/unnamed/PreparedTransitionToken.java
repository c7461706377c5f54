/*
 * Value pairing a target media id with a start time in milliseconds, compared and hashed on both
 * fields.
 */
package unnamed;

public final class PreparedTransitionToken {
    public final long startedAtMs;
    public final String targetMediaId;

    public PreparedTransitionToken(String targetMediaId, long startedAtMs) {
        // Throws NullPointerException for a null targetMediaId, so the field is never null.
        targetMediaId.getClass();
        this.targetMediaId = targetMediaId;
        this.startedAtMs = startedAtMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedTransitionToken token)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.targetMediaId, token.targetMediaId)) {
            return false;
        }
        if (this.startedAtMs == token.startedAtMs) {
            return true;
        }
        return false;
    }

    /**
     * Combines both fields that equals compares: 31 times the id's hash plus Long.hashCode of
     * startedAtMs.
     */
    public final int hashCode() {
        return Long.hashCode(this.startedAtMs) + (this.targetMediaId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = StringFormat.newBuilder("PreparedTransitionToken(targetMediaId=", this.targetMediaId, ", startedAtMs=", this.startedAtMs);
        builder.append(")");
        return builder.toString();
    }
}
