/*
 * Value pair of a server entity and a sync job. Equality, hash and text are built from both
 * fields.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;

public final class EligibleSecondaryServer {
    public final EmbyServerEntity server;
    public final SyncJob fingerprint;

    public EligibleSecondaryServer(EmbyServerEntity server, SyncJob fingerprint) {
        super();
        this.server = server;
        this.fingerprint = fingerprint;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (!(otherObj instanceof EligibleSecondaryServer)) return false;
        EligibleSecondaryServer other = (EligibleSecondaryServer) otherObj;

        // Both fields are dereferenced directly, so equals and hashCode need them non-null.
        if (!this.server.equals(other.server)) return false;
        if (!this.fingerprint.equals(other.fingerprint)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int serverHash = this.server.hashCode();
        int fpHash = this.fingerprint.hashCode();

        // Example: a server hash of 2 and a job hash of 5 give 2 * 31 + 5 = 67.
        int result = serverHash * 31;
        result = result + fpHash;
        return result;
    }

    @Override
    public String toString() {
        return "EligibleSecondaryServer(server=" + this.server + ", fingerprint=" + this.fingerprint + ")";
    }
}
