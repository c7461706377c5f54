/*
 * Value pairing a URL with an optional source id, compared and hashed over both fields.
 */
package unnamed;

public final class DirectVideoSource {

    public final String url;
    public final String sourceId;

    public DirectVideoSource(String url, String sourceId) {
        this.url = url;
        this.sourceId = sourceId;
    }

    @Override
    public final int hashCode() {
        int var1 = this.url.hashCode();
        String var3 = this.sourceId;
        int var2;
        // A null sourceId adds 0, so a URL whose hash is h and no id give h*31. The URL itself
        // must be non-null here.
        if (var3 == null) {
            var2 = 0;
        } else {
            var2 = var3.hashCode();
        }

        return var1 * 31 + var2;
    }

    @Override
    public final String toString() {
        return "DirectVideo(url=" + this.url + ", sourceId=" + this.sourceId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Both fields go through SharedHelpers.objectsEqual, URL first, and the check stops at the
        // first mismatch.
        return this == other || other instanceof DirectVideoSource
                && SharedHelpers.objectsEqual(url, ((DirectVideoSource) other).url)
                && SharedHelpers.objectsEqual(sourceId, ((DirectVideoSource) other).sourceId);
    }
}
