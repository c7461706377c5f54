/*
 * Immutable grouping of a primary context, a server list, a list of unavailable servers and a
 * primary server record, compared and hashed by all four fields.
 */
package unnamed;

import java.util.List;

public final class ResolvedServerDetailContext {
    public final PrimaryContext primary;
    public final List servers;
    public final List unavailableServers;
    public final ItemRecord primaryServer;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolvedServerDetailContext) {
                ResolvedServerDetailContext resolvedServerDetailContext = (ResolvedServerDetailContext) obj;
                // primary and servers are compared with their own equals, so this.primary and
                // this.servers must be non-null here. The other two fields go through
                // SharedHelpers.objectsEqual.
                if (this.primary.equals(resolvedServerDetailContext.primary) && this.servers.equals(resolvedServerDetailContext.servers) && SharedHelpers.objectsEqual(this.unavailableServers, resolvedServerDetailContext.unavailableServers) && SharedHelpers.objectsEqual(this.primaryServer, resolvedServerDetailContext.primaryServer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.primary.hashCode();
        // The primary's hash times 31 is folded with servers and then with unavailableServers, and
        // primaryServer's hash is added last.
        return this.primaryServer.hashCode() + MiscUtils.hashCombineList(MiscUtils.hashCombineList(i * 31, 31, this.servers), 31, this.unavailableServers);
    }

    @Override
    public final String toString() {
        return "ResolvedServerDetailContext(primary=" + this.primary + ", servers=" + this.servers + ", unavailableServers=" + this.unavailableServers + ", primaryServer=" + this.primaryServer + ")";
    }

    public ResolvedServerDetailContext(PrimaryContext primaryContext, List list, List list2, ItemRecord itemRecord) {
        // These getClass calls throw NullPointerException for a null list2 or itemRecord, while
        // primaryContext and list are stored unchecked.
        list2.getClass();
        itemRecord.getClass();
        this.primary = primaryContext;
        this.servers = list;
        this.unavailableServers = list2;
        this.primaryServer = itemRecord;
    }
}
