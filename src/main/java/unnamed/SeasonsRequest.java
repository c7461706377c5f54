/*
 * Value key for a seasons lookup built from base URL, user id, show id and optional fields, with
 * field-by-field equality and a fixed five-minute time to live.
 */
package unnamed;

public final class SeasonsRequest implements StableIdentity {
    public final String baseUrl;
    public final String userId;
    public final String showId;
    public final String fields;

    public SeasonsRequest(String str, String str2, String str3, String str4) {
        // Only the first three arguments go through validateArgs; fields is the one value that
        // hashCode also accepts as null.
        StringFormat.validateArgs(str, str2, str3);
        this.baseUrl = str;
        this.userId = str2;
        this.showId = str3;
        this.fields = str4;
    }

    @Override
    public final long getTtlMillis() {
        // 300000 ms = 5 × 60 × 1000, i.e. five minutes.
        return 300000L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonsRequest)) {
            return false;
        }
        SeasonsRequest seasonsRequest = (SeasonsRequest) obj;
        return SharedHelpers.objectsEqual(this.baseUrl, seasonsRequest.baseUrl) && SharedHelpers.objectsEqual(this.userId, seasonsRequest.userId) && SharedHelpers.objectsEqual(this.showId, seasonsRequest.showId) && SharedHelpers.objectsEqual(this.fields, seasonsRequest.fields);
    }

    @Override
    public final int hashCode() {
        // baseUrl starts the hash times 31, userId and showId are folded in with 31 each, and
        // fields adds its own hash or 0 when null.
        int iHashCodeString = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.baseUrl.hashCode() * 31, 31, this.userId), 31, this.showId);
        String str = this.fields;
        return iHashCodeString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendSuffix(BuilderUtils.buildPrefix("Seasons(baseUrl=", this.baseUrl, ", userId=", this.userId, ", showId="), this.showId, ", fields=", this.fields, ")");
    }
}
