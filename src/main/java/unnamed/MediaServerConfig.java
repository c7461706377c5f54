/*
 * Holds one media server entry in final fields: id, server type, display name, user name, the
 * chosen line id and its list of lines. equals and hashCode cover every field in declaration
 * order, so two configs match only if all six match. A null selectedLineId equals only another
 * null and hashes as 0. toString lists the same fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MediaServerConfig {
    public final String id;
    public final ServerType type;
    public final String name;
    public final String username;
    public final String selectedLineId;
    public final java.util.ArrayList<MediaServerLine> lines;

    public MediaServerConfig(String id, ServerType type, String name, String username, String selectedLineId, java.util.ArrayList lines) {
        // Only id, name and username are checked here. hashCode calls methods on type and lines,
        // and equals calls lines.equals, so those two must be non-null for hashing and comparison
        // to work.
        BuilderUtils.checkAllNotNull(id, name, username);
        this.id = id;
        this.type = type;
        this.name = name;
        this.username = username;
        this.selectedLineId = selectedLineId;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaServerConfig)) {
            return false;
        }
        MediaServerConfig config = (MediaServerConfig) other;
        return Intrinsics.areEqual(id, config.id) && type == config.type && Intrinsics.areEqual(name, config.name) && Intrinsics.areEqual(username, config.username) && Intrinsics.areEqual(selectedLineId, config.selectedLineId) && lines.equals(config.lines);
    }

    public int hashCode() {
        int result = id.hashCode() * 31;
        // Folds type, name and username into the id-based seed in the same order that equals
        // compares them. Reordering these steps changes every hash value.
        result = MiscUtils.hashCombineString(MiscUtils.hashCombineString((type.hashCode() + result) * 31, 31, name), 31, username);
        result = (result + (selectedLineId == null ? 0 : selectedLineId.hashCode())) * 31;
        return lines.hashCode() + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MediaServerConfig(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", name=");
        builder.append(name).append(", username=").append(username).append(", selectedLineId=");
        return builder.append(selectedLineId).append(", lines=").append(lines).append(")").toString();
    }
}
