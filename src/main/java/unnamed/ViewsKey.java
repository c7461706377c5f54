/*
 * Identifies a server's view listing for one user, with or without external content, as a cache
 * key. The key has a fixed five-minute lifetime and value-style equality and hashing over all
 * three fields.
 */
package unnamed;

public final class ViewsKey implements StableIdentity {
    public final String baseUrl;
    public final String userId;
    public final boolean includeExternalContent;

    public ViewsKey(String baseUrl, String userId, boolean includeExternalContent) {
        // These calls throw NullPointerException for a null base URL or user id, so the hash code
        // can read both without checks.
        baseUrl.getClass();
        userId.getClass();
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.includeExternalContent = includeExternalContent;
    }

    @Override
    public final long getTtlMillis() {
        // 300000 ms is 5 * 60 * 1000, a five-minute lifetime for any entry stored under this key.
        return 300000L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewsKey key)) return false;
        if (!SharedHelpers.objectsEqual(baseUrl, key.baseUrl)) return false;
        if (!SharedHelpers.objectsEqual(userId, key.userId)) return false;
        return includeExternalContent == key.includeExternalContent;
    }

    @Override
    public final int hashCode() {
        // The base URL hash starts the chain, the user id is folded in with multiplier 31, and the
        // flag's hash is added last.
        int result = baseUrl.hashCode() * 31;
        result = MiscUtils.hashCombineString(result, 31, userId);
        return Boolean.hashCode(includeExternalContent) + result;
    }

    @Override
    public final String toString() {
        // The text is labelled "Views" rather than with the class name.
        StringBuilder sb = BuilderUtils.joinLabeled("Views(baseUrl=", baseUrl, ", userId=", userId, ", includeExternalContent=");
        return CommonUtils.appendBooleanAndString(sb, includeExternalContent, ")");
    }
}
