/*
 * Holds one server connection as an immutable value: id, name, base URL, token, user id, optional
 * icon URL, server type and endpoint. equals, hashCode and toString all cover these eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryContext {
    public final String serverId;
    public final String serverName;
    public final String baseUrl;
    public final String token;
    public final String userId;
    public final String customIconUrl;
    public final ServerType type;
    public final MediaServerEndpoint endpoint;

    /**
     * Only id, name, token, userId, type and endpoint are null-checked, each of which throws
     * NullPointerException when null; url and icon may be null.
     */
    public PrimaryContext(String id, String name, String url, String token, String userId, String icon, ServerType type, MediaServerEndpoint endpoint) {
        id.getClass();
        name.getClass();
        token.getClass();
        userId.getClass();
        type.getClass();
        endpoint.getClass();
        this.serverId = id;
        this.serverName = name;
        this.baseUrl = url;
        this.token = token;
        this.userId = userId;
        this.customIconUrl = icon;
        this.type = type;
        this.endpoint = endpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrimaryContext) {
                PrimaryContext other = (PrimaryContext) obj;
                // Strings and endpoint are compared with the null-tolerant Intrinsics.areEqual,
                // while type is compared by reference.
                return Intrinsics.areEqual(this.serverId, other.serverId) && Intrinsics.areEqual(this.serverName, other.serverName) && Intrinsics.areEqual(this.baseUrl, other.baseUrl) && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.customIconUrl, other.customIconUrl) && this.type == other.type && Intrinsics.areEqual(this.endpoint, other.endpoint);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first five string fields are chained through HashUtil.hashCombineString with
        // multiplier 31, starting from serverId's hash.
        int hashCode = HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtil.hashCombineString(this.serverId.hashCode() * 31, 31, this.serverName), 31, this.baseUrl), 31, this.token), 31, this.userId);
        String str = this.customIconUrl;
        // A null customIconUrl contributes 0, and type and endpoint are folded in last.
        return this.endpoint.hashCode() + ((this.type.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output contains every field, token included, in declaration order.
        StringBuilder q = StringBuilderUtil.builderOf("PrimaryContext(serverId=", this.serverId, ", serverName=", this.serverName, ", baseUrl=");
        StringBuilderUtil.appendPairs(q, this.baseUrl, ", token=", this.token, ", userId=");
        StringBuilderUtil.appendPairs(q, this.userId, ", customIconUrl=", this.customIconUrl, ", type=");
        q.append(this.type);
        q.append(", endpoint=");
        q.append(this.endpoint);
        q.append(")");
        return q.toString();
    }
}
