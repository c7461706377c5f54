/*
 * An immutable value holding a host with an optional protocol, port and path, compared, hashed and
 * printed field by field.
 */
package unnamed;

public final class ParsedHostInput {
    public final String host;
    public final ExtraOptions protocol;
    public final Integer port;
    public final String path;

    public ParsedHostInput(String str, ExtraOptions extraOptions, Integer num, String str2) {
        this.host = str;
        this.protocol = extraOptions;
        this.port = num;
        this.path = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedHostInput)) {
            return false;
        }
        ParsedHostInput parsedHostInput = (ParsedHostInput) other;
        // protocol is compared by identity; host, port and path are compared through
        // SharedHelpers.objectsEqual.
        if (!SharedHelpers.objectsEqual(this.host, parsedHostInput.host) || this.protocol != parsedHostInput.protocol || !SharedHelpers.objectsEqual(this.port, parsedHostInput.port) || !SharedHelpers.objectsEqual(this.path, parsedHostInput.path)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // host is dereferenced directly, so it must not be null. Each null optional field adds 0
        // to the hash, which is built as ((host*31+protocol)*31+port)*31+path.
        int hashCode = this.host.hashCode() * 31;
        ExtraOptions extraOptions = this.protocol;
        int hashCode2 = (hashCode + (extraOptions == null ? 0 : extraOptions.hashCode())) * 31;
        Integer num = this.port;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.path;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    /**
     * A default-mask constructor in which protocol is always null. Mask bit 4 drops port and bit 8
     * drops path, so mask 12 with port 80 and path "/x" leaves both null.
     */
    public ParsedHostInput(String str, Integer num, String str2, int i) {
        this(str, null, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : str2);
    }

    public final String toString() {
        return "ParsedHostInput(host=" + this.host + ", protocol=" + this.protocol + ", port=" + this.port + ", path=" + this.path + ")";
    }
}
