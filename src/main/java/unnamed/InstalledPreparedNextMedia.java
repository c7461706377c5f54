/*
 * Immutable pair of a media id and a cache key, with equality, hashing and text built from both
 * strings.
 */
package unnamed;

public final class InstalledPreparedNextMedia {
    public final String mediaId;
    public final String cacheKey;

    public InstalledPreparedNextMedia(String str, String str2) {
        this.mediaId = str;
        this.cacheKey = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledPreparedNextMedia)) {
            return false;
        }
        InstalledPreparedNextMedia installedPreparedNextMedia = (InstalledPreparedNextMedia) obj;
        // Both fields must be non-null: a null mediaId or cacheKey makes equals and hashCode throw
        // NullPointerException.
        return this.mediaId.equals(installedPreparedNextMedia.mediaId) && this.cacheKey.equals(installedPreparedNextMedia.cacheKey);
    }

    @Override
    public final int hashCode() {
        // The hash is mediaId.hashCode() * 31 + cacheKey.hashCode(); for ids "a" (97) and "b" (98)
        // that is 97 * 31 + 98 = 3105.
        return this.cacheKey.hashCode() + (this.mediaId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.format("InstalledPreparedNextMedia(mediaId=", this.mediaId, ", cacheKey=", this.cacheKey, ")");
    }
}
