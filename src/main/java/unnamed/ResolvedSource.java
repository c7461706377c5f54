/*
 * Value class for a resolved playback source: url and provider label, plus an optional filename
 * and size. equals and hashCode cover all four fields, and toString prints them after the prefix
 * "Resolved(".
 */
package unnamed;

// 解析成功的播放源
public final class ResolvedSource implements SourceInfo {
    public final String url;
    public final String providerLabel;
    public final String filename;
    public final Long sizeBytes;

    public ResolvedSource(String url, String providerLabel, String filename, Long sizeBytes) {
        this.url = url;
        this.providerLabel = providerLabel;
        this.filename = filename;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResolvedSource)) return false;
        ResolvedSource other = (ResolvedSource) o;
        // url and providerLabel are dereferenced directly, so they must be non-null; filename and
        // sizeBytes may be null and are compared through objectsEqual.
        if (!url.equals(other.url)) return false;
        if (!providerLabel.equals(other.providerLabel)) return false;
        if (!SharedHelpers.objectsEqual(filename, other.filename)) return false;
        return SharedHelpers.objectsEqual(sizeBytes, other.sizeBytes);
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals. A null filename or sizeBytes contributes 0, and
        // sizeBytes is added last without another factor of 31.
        int result = MiscUtils.hashString(url.hashCode() * 31, 31, providerLabel);
        result = (result + (filename == null ? 0 : filename.hashCode())) * 31;
        return result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.startBuilder("Resolved(url=", url, ", providerLabel=", providerLabel, ", filename=");
        sb.append(filename);
        sb.append(", sizeBytes=");
        sb.append(sizeBytes);
        sb.append(')');
        return sb.toString();
    }
}
