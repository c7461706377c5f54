/*
 * Value holding a primary stream URL with its request headers and an optional fallback URL with
 * its own headers, compared and hashed over all four fields.
 */
package unnamed;

import java.util.Map;

public final class StrmPlaybackUrlSelection {

    public final String streamUrl;
    public final Map<String, String> streamHeaders;
    public final String fallbackStreamUrl;
    public final Map<String, String> fallbackHeaders;

    /**
     * The maps are stored by reference, not copied, so changing them afterwards changes this
     * object's equality and hash.
     */
    public StrmPlaybackUrlSelection(String streamUrl, Map streamHeaders, String fallbackStreamUrl, Map fallbackHeaders) {
        this.streamUrl = streamUrl;
        this.streamHeaders = streamHeaders;
        this.fallbackStreamUrl = fallbackStreamUrl;
        this.fallbackHeaders = fallbackHeaders;
    }

    @Override
    public final int hashCode() {
        int var1 = this.streamUrl.hashCode();
        var1 = (var1 * 31 + this.streamHeaders.hashCode()) * 31;
        String var2 = this.fallbackStreamUrl;
        int var3;
        // Only the fallback URL may be null here, and it then adds 0. streamUrl and both maps must
        // be non-null, since their hashCode is called.
        if (var2 == null) {
            var3 = 0;
        } else {
            var3 = var2.hashCode();
        }

        // The fold runs through streamUrl, streamHeaders, fallbackStreamUrl and fallbackHeaders in
        // that order, multiplying by 31 at each step.
        return (var1 + var3) * 31 + this.fallbackHeaders.hashCode();
    }

    @Override
    public final String toString() {
        return "StrmPlaybackUrlSelection(streamUrl=" + this.streamUrl + ", streamHeaders=" + this.streamHeaders + ", fallbackStreamUrl=" + this.fallbackStreamUrl + ", fallbackHeaders=" + this.fallbackHeaders + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Each field goes through SharedHelpers.objectsEqual in declaration order, and the check
        // stops at the first mismatch.
        return this == other || other instanceof StrmPlaybackUrlSelection
                && SharedHelpers.objectsEqual(streamUrl, ((StrmPlaybackUrlSelection) other).streamUrl)
                && SharedHelpers.objectsEqual(streamHeaders, ((StrmPlaybackUrlSelection) other).streamHeaders)
                && SharedHelpers.objectsEqual(fallbackStreamUrl, ((StrmPlaybackUrlSelection) other).fallbackStreamUrl)
                && SharedHelpers.objectsEqual(fallbackHeaders, ((StrmPlaybackUrlSelection) other).fallbackHeaders);
    }
}
