/*
 * Value object pairing a server id with its ServerType. The id also serves as the Labeled name.
 */
package unnamed;

public final class Recommendation implements Labeled {
    public final String serverId;
    public final ServerType type;

    public Recommendation(ServerType popular, String name) {
        // getClass throws a NullPointerException on a null name, so serverId is never null. equals
        // and hashCode rely on that.
        name.getClass();
        this.serverId = name;
        this.type = popular;
    }

    @Override
    public final String getName() {
        return this.serverId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof Recommendation;
            if (z && SharedHelpers.objectsEqual(this.serverId, ((Recommendation) obj).serverId)) {
                // Ids are compared through SharedHelpers.objectsEqual, while types are compared by
                // reference.
                return this.type == ((Recommendation) obj).type;
            }
            return false;
        }
        return true;
    }

    @Override
    public final ServerType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 * id hash + type hash, consistent with equals.
        return (this.serverId.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Recommendation(serverId=" + this.serverId + ", type=" + this.type + ")";
    }
}
