package unnamed;

import java.util.Objects;

/**
 * Shared-element key of one artwork on screen: where it was shown (originScope), the item it shows
 * (serverId, mediaId) and which artwork (imageRole). DetailRouteMapper.toMotionKey stores it in the
 * detail route as a MotionRouteKey, and RouteContent rebuilds it from one, so two keys match when
 * all four values match. Only serverId may be null.
 */
public final class CallbackArg {
    public final String originScope;
    public final String serverId;
    public final String mediaId;
    public final ImageType imageRole;

    public CallbackArg(String originScope, String serverId, String mediaId, ImageType imageRole) {
        this.originScope = originScope;
        this.serverId = serverId;
        this.mediaId = mediaId;
        this.imageRole = imageRole;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallbackArg)) {
            return false;
        }
        CallbackArg that = (CallbackArg) other;
        return originScope.equals(that.originScope) && Objects.equals(serverId, that.serverId)
                && mediaId.equals(that.mediaId) && imageRole == that.imageRole;
    }

    @Override
    public final int hashCode() {
        int result = originScope.hashCode();
        result = result * 31 + (serverId == null ? 0 : serverId.hashCode());
        result = result * 31 + mediaId.hashCode();
        return result * 31 + imageRole.hashCode();
    }
}
