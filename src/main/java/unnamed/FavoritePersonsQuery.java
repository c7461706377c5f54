/*
 * Keys a FavoritePersons query by base URL, user id and an optional limit, with value equality
 * over those three fields.
 */
package unnamed;

public final class FavoritePersonsQuery implements StableIdentity {
    public final String baseUrl;
    public final String userId;
    public final Integer limit;

    /**
     * baseUrl and userId must be non-null, which the getClass calls enforce; limit may be null.
     */
    public FavoritePersonsQuery(String str, String str2, Integer num) {
        str.getClass();
        str2.getClass();
        this.baseUrl = str;
        this.userId = str2;
        this.limit = num;
    }

    @Override // unnamed.StableIdentity
    public final long getTtlMillis() {
        // 30000 ms, that is 30 seconds, for every instance regardless of its fields.
        return 30000L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FavoritePersonsQuery) {
            FavoritePersonsQuery favoritePersonsQuery = (FavoritePersonsQuery) obj;
            if (SharedHelpers.objectsEqual(this.baseUrl, favoritePersonsQuery.baseUrl) && SharedHelpers.objectsEqual(this.userId, favoritePersonsQuery.userId) && SharedHelpers.objectsEqual(this.limit, favoritePersonsQuery.limit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null limit adds 0, so a query without a limit hashes like one with limit 0. equals
        // still tells the two apart.
        int iHashCode = MiscUtils.hashCombineString(this.baseUrl.hashCode() * 31, 31, this.userId);
        Integer num = this.limit;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = BuilderUtils.startBuilder("FavoritePersons(baseUrl=", this.baseUrl, ", userId=", this.userId, ", limit=");
        return BuilderUtils.appendValueAndString(sbQ, this.limit, ")");
    }
}
