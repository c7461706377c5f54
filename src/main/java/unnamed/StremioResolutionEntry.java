/*
 * A value record of a resolved URL with its headers, optional subtitles and record id, and the
 * time it was stored. It provides field-wise equality, hashing and a text form.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class StremioResolutionEntry {
    public final Map headers;
    public final String recordId;
    public final String url;
    public final List subtitles;
    public final long storedAt;

    /**
     * Arguments come in the order url, headers, subtitles, recordId, storedAt, which differs from
     * the order the fields are declared.
     */
    public StremioResolutionEntry(String str, Map map, List list, String str2, long j) {
        this.url = str;
        this.headers = map;
        this.subtitles = list;
        this.recordId = str2;
        this.storedAt = j;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StremioResolutionEntry) {
                StremioResolutionEntry stremioResolutionEntry = (StremioResolutionEntry) other;
                // url and headers are dereferenced and must not be null; subtitles and recordId
                // may be null. storedAt must match exactly.
                if (this.url.equals(stremioResolutionEntry.url) && this.headers.equals(stremioResolutionEntry.headers) && SharedHelpers.objectsEqual(this.subtitles, stremioResolutionEntry.subtitles) && SharedHelpers.objectsEqual(this.recordId, stremioResolutionEntry.recordId) && this.storedAt == stremioResolutionEntry.storedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from url.hashCode()*31 and folds in headers, subtitles and recordId through
        // HashUtil with multiplier 31, then adds the hash of storedAt.
        return Long.hashCode(this.storedAt) + HashUtil.hashCombineString(HashUtil.hashCombineList(HashUtil.hashCombineMap(this.headers, this.url.hashCode() * 31, 31), 31, this.subtitles), 31, this.recordId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StremioResolutionEntry(url=");
        sb.append(this.url);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", recordId=");
        sb.append(this.recordId);
        sb.append(", storedAt=");
        return StringFormat.appendLong(sb, this.storedAt, ")");
    }
}
