/*
 * Immutable value holding a host, protocol, port and path, with field-wise equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class ParsedEndpoint {
    public final String host;
    public final String path;
    public final int port;
    public final String protocol;

    /**
     * Convenience constructor that fixes protocol "http", path "/" and port 80. When bit 0 of i2
     * is set, the given str is ignored and the host is an empty string.
     */
    public ParsedEndpoint(String str, int i2) {
        this((i2 & 1) != 0 ? "" : str, "http", "/", 80);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedEndpoint)) {
            return false;
        }
        ParsedEndpoint parsedEndpoint = (ParsedEndpoint) obj;
        return SharedHelpers.objectsEqual(this.host, parsedEndpoint.host) && SharedHelpers.objectsEqual(this.protocol, parsedEndpoint.protocol) && this.port == parsedEndpoint.port && SharedHelpers.objectsEqual(this.path, parsedEndpoint.path);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines host, protocol, port and path with multiplier 31, matching the fields compared
        // in equals.
        return this.path.hashCode() + Formatter.hashCombineInt(this.port, MiscUtils.hashCombineString(this.host.hashCode() * 31, 31, this.protocol), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.builderOf("ParsedEndpoint(host=", this.host, ", protocol=", this.protocol, ", port=").append(this.port).append(", path=").append(this.path)
                .append(")").toString();
    }

    /**
     * Only host is null-checked; protocol and path are stored as given.
     */
    public ParsedEndpoint(String host, String protocol, String path, int port) {
        host.getClass();
        this.host = host;
        this.protocol = protocol;
        this.port = port;
        this.path = path;
    }
}
