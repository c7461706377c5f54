package unnamed;

/**
 * Detail load of a widget item: the widget source, the item's detail link and what the list showed
 * for it. Made from and turned back into DetailRouteEntry$Widget by DetailRouteMapper.
 */
public final class CollectionLoadRequest implements LoadRequest2 {
    public final String sourceId;
    public final String detailLink;
    public final String title;
    public final String mediaType;
    public final Integer year;
    public final String posterUrl;

    public CollectionLoadRequest(String sourceId, String detailLink, String title, String mediaType, Integer year, String posterUrl) {
        this.sourceId = sourceId;
        this.detailLink = detailLink;
        this.title = title;
        this.mediaType = mediaType;
        this.year = year;
        this.posterUrl = posterUrl;
    }
}
