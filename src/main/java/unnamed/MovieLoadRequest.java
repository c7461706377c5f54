package unnamed;

/**
 * Detail load of a media-server item: the item id and the server that holds it. Made from and
 * turned back into DetailRouteEntry$Server by DetailRouteMapper.
 */
public final class MovieLoadRequest implements LoadRequest2 {
    public final String mediaId;
    public final String serverId;

    public MovieLoadRequest(String mediaId, String serverId) {
        this.mediaId = mediaId;
        this.serverId = serverId;
    }
}
