/*
 * Immutable value describing one playback. It records the server, item, media source and session
 * the playback belongs to and the playback mode. It also records the stream URL with its headers,
 * a second normal URL with its own headers, the container, a live flag, the start position in
 * ticks and the source DTO. equals, hashCode and toString cover every field.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyMediaSourceDto;

import java.util.Map;

public final class PlaybackDescriptor {
    public final String container;
    public final boolean isLive;
    public final String itemId;
    public final EmbyMediaSourceDto mediaSource;
    public final String mediaSourceId;
    public final String normalUrl;
    /**
     * Headers meant for normalUrl, kept apart from requestHeaders so each URL is requested with
     * its own set.
     */
    public final Map normalRequestHeaders;
    public final PlaybackMode playMethod;
    public final String playbackSessionId;
    /**
     * Headers to send with url.
     */
    public final Map requestHeaders;
    public final String serverId;
    /**
     * Start offset in ticks, stored exactly as given; no unit conversion happens here.
     */
    public final long startPositionTicks;
    public final String url;

    public PlaybackDescriptor(String serverId, String itemId, String mediaSourceId, String playbackSessionId, PlaybackMode playMethod, String url, Map requestHeaders, String normalUrl, Map normalRequestHeaders, String container, boolean isLive, long startPositionTicks, EmbyMediaSourceDto mediaSource) {
        // Each getClass call throws NullPointerException on null, which makes serverId, itemId,
        // url, both header maps and normalUrl required. mediaSourceId, playbackSessionId,
        // container, playMethod and mediaSource are not checked.
        serverId.getClass();
        itemId.getClass();
        url.getClass();
        requestHeaders.getClass();
        normalUrl.getClass();
        normalRequestHeaders.getClass();
        // All thirteen fields are assigned straight from the arguments; the maps are stored as the
        // references passed in.
        this.serverId = serverId;
        this.itemId = itemId;
        this.mediaSourceId = mediaSourceId;
        this.playbackSessionId = playbackSessionId;
        this.playMethod = playMethod;
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.normalUrl = normalUrl;
        this.normalRequestHeaders = normalRequestHeaders;
        this.container = container;
        this.isLive = isLive;
        this.startPositionTicks = startPositionTicks;
        this.mediaSource = mediaSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackDescriptor)) {
            return false;
        }
        PlaybackDescriptor playbackDescriptor = (PlaybackDescriptor) obj;
        // playMethod is compared by identity, and isLive and startPositionTicks by value.
        // mediaSource is compared through its own equals called on this side, so it must be
        // non-null here.
        return SharedHelpers.objectsEqual(this.serverId, playbackDescriptor.serverId) && SharedHelpers.objectsEqual(this.itemId, playbackDescriptor.itemId) && SharedHelpers.objectsEqual(this.mediaSourceId, playbackDescriptor.mediaSourceId) && SharedHelpers.objectsEqual(this.playbackSessionId, playbackDescriptor.playbackSessionId) && this.playMethod == playbackDescriptor.playMethod && SharedHelpers.objectsEqual(this.url, playbackDescriptor.url) && SharedHelpers.objectsEqual(this.requestHeaders, playbackDescriptor.requestHeaders) && SharedHelpers.objectsEqual(this.normalUrl, playbackDescriptor.normalUrl) && SharedHelpers.objectsEqual(this.normalRequestHeaders, playbackDescriptor.normalRequestHeaders) && SharedHelpers.objectsEqual(this.container, playbackDescriptor.container) && this.isLive == playbackDescriptor.isLive && this.startPositionTicks == playbackDescriptor.startPositionTicks && this.mediaSource.equals(playbackDescriptor.mediaSource);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, feeding the running value into a MiscUtils
        // combine helper with 31 at each step. Null optional strings contribute 0.
        int hash = MiscUtils.hashCombineString(this.serverId.hashCode() * 31, 31, this.itemId);
        String mediaSourceId = this.mediaSourceId;
        int hash2 = (hash + (mediaSourceId == null ? 0 : mediaSourceId.hashCode())) * 31;
        String playbackSessionId = this.playbackSessionId;
        int hash3 = MiscUtils.hashCombineString((this.playMethod.hashCode() + ((hash2 + (playbackSessionId == null ? 0 : playbackSessionId.hashCode())) * 31)) * 31, 31, this.url);
        Map map = this.requestHeaders;
        int hash4 = MiscUtils.hashCombineString(MiscUtils.hashCombineMap(map, hash3, 31), 31, this.normalUrl);
        Map map2 = this.normalRequestHeaders;
        int hash5 = MiscUtils.hashCombineMap(map2, hash4, 31);
        String container = this.container;
        // playMethod and mediaSource are hashed by calling hashCode on them directly, so both must
        // be non-null to hash. The mediaSource hash is added last, without the multiplier.
        return this.mediaSource.hashCode() + MiscUtils.hashCombineLong(MiscUtils.hashCombineBoolean((hash5 + (container != null ? container.hashCode() : 0)) * 31, 31, this.isLive), 31, this.startPositionTicks);
    }

    public final String toString() {
        // Prints the fields in declaration order; the header maps and mediaSource appear through
        // their own toString.
        StringBuilder builder = BuilderUtils.newBuilder("MediaServerPlaybackDescriptor(serverId=", this.serverId, ", itemId=", this.itemId, ", mediaSourceId=");
        BuilderUtils.appendAll(builder, this.mediaSourceId, ", playbackSessionId=", this.playbackSessionId, ", playMethod=");
        builder.append(this.playMethod);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", requestHeaders=");
        builder.append(this.requestHeaders);
        builder.append(", normalUrl=");
        builder.append(this.normalUrl);
        builder.append(", normalRequestHeaders=");
        builder.append(this.normalRequestHeaders);
        builder.append(", container=");
        builder.append(this.container);
        builder.append(", isLive=");
        builder.append(this.isLive);
        builder.append(", startPositionTicks=");
        builder.append(this.startPositionTicks);
        builder.append(", mediaSource=");
        builder.append(this.mediaSource);
        builder.append(")");
        return builder.toString();
    }
}
