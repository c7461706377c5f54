/*
 * Immutable lookup key of a base URL, a user id, an item id and a media source id, compared field
 * by field and hashed over all four. The first three go through StringFormat.checkArgs on
 * construction, and the hash allows a null media source id. toString also names two stream
 * indexes, which are always printed as null.
 */
package unnamed;

public final class CacheKey {
    public final String baseUrl;
    public final String userId;
    public final String itemId;
    public final String mediaSourceId;

    public CacheKey(String baseUrl, String userId, String itemId, String mediaSourceId) {
        // mediaSourceId is the one field left out of this check.
        StringFormat.checkArgs(baseUrl, userId, itemId);
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;

        return SharedHelpers.objectsEqual(this.baseUrl, other.baseUrl) &&
                SharedHelpers.objectsEqual(this.userId, other.userId) &&
                SharedHelpers.objectsEqual(this.itemId, other.itemId) &&
                SharedHelpers.objectsEqual(this.mediaSourceId, other.mediaSourceId);
    }

    @Override
    public final int hashCode() {
        // baseUrl.hashCode() is called directly, so a null baseUrl throws NullPointerException
        // here.
        int result = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.baseUrl.hashCode() * 31, 31, this.userId), 31, this.itemId);
        // 961 is 31 * 31, so with a combined value r and a null mediaSourceId the hash is (r + 0)
        // * 961.
        String str = this.mediaSourceId;
        // the two always-null stream indexes add two more factors of 31
        return (result + (str == null ? 0 : str.hashCode())) * 961;
    }

    @Override
    public final String toString() {
        String baseUrl = this.baseUrl;
        String userId = this.userId;
        String itemId = this.itemId;
        String mediaSourceId = this.mediaSourceId;

        StringBuilder sb = new StringBuilder("CacheKey(baseUrl=");
        sb.append(baseUrl);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", itemId=");
        sb.append(itemId);
        sb.append(", mediaSourceId=");
        sb.append(mediaSourceId);
        sb.append(", audioStreamIndex=");
        // Appending a null Object writes "null", so every string ends with ",
        // audioStreamIndex=null, subtitleStreamIndex=null)".
        sb.append((Object) null);
        sb.append(", subtitleStreamIndex=");
        sb.append((Object) null);
        sb.append(")");
        return sb.toString();
    }
}
