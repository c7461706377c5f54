/*
 * An immutable key naming a library by server type, server id and library id, with value equality
 * over all three parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LibrarySourceKey {
    public final ServerType type;
    public final String serverId;
    public final String libraryId;

    public LibrarySourceKey(ServerType type, String serverId, String libraryId) {
        this.type = type;
        this.serverId = serverId;
        this.libraryId = libraryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LibrarySourceKey) {
                LibrarySourceKey key = (LibrarySourceKey) other;
                // type is compared by reference, and the two ids through a null-safe equality, so
                // two null serverIds count as equal.
                if (type == key.type && kotlin.jvm.internal.Intrinsics.areEqual(serverId, key.serverId)
                        && kotlin.jvm.internal.Intrinsics.areEqual(libraryId, key.libraryId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type hash times 31 and the serverId are combined by the helper, and libraryId's hash
        // is then added. libraryId and type must be non-null here, or hashCode throws.
        int hash = MiscUtils.hashString(type.hashCode() * 31, 31, serverId);
        return libraryId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed label is EmbyLibrarySource, not the class name.
        return CommonUtils.appendAndBuild(new StringBuilder("EmbyLibrarySource(type=").append(type).append(", serverId=")
                .append(serverId).append(", libraryId="), libraryId, ")");
    }
}
