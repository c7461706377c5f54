package unnamed;

/**
 * What the detail screen loads: a server item (MovieLoadRequest), a widget item
 * (CollectionLoadRequest), a TMDB title (DataSource2) or a source item (MediaRequest).
 * DetailRouteMapper converts each to and from the DetailRouteEntry of its route.
 */
public interface LoadRequest2 {
}
