/*
 * Holds the outcome of importing one server: its entity, an ArrayList of lines and a password. It
 * has value equality over all three fields and a toString that prints each one, password included.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.EmbyServerEntity;

import java.util.ArrayList;

public final class ImportServerResult {
    public final EmbyServerEntity server;
    public final ArrayList lines;
    public final String password;

    public ImportServerResult(EmbyServerEntity server, ArrayList lines, String password) {
        this.server = server;
        this.lines = lines;
        this.password = password;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImportServerResult) {
                ImportServerResult that = (ImportServerResult) other;
                // Every field is dereferenced, so a null server, lines or password throws
                // NullPointerException instead of comparing.
                if (this.server.equals(that.server) && this.lines.equals(that.lines) && this.password.equals(that.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (server hash × 31 + lines hash) × 31 + password hash, over the same three
        // fields that equals checks.
        return this.password.hashCode() + ((this.lines.hashCode() + (this.server.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return CommonUtils.appendTwo(new StringBuilder("ImportServerResult(server=").append(this.server).append(", lines=")
                .append(this.lines)
                .append(", password="), this.password, ")");
    }
}
