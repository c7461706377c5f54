package unnamed;

/**
 * What the app keeps locally about an item when it builds a playback target
 * (AppUtilsKt.buildTrackInfo): its id and server, whether it is an episode, where playback stopped,
 * its titles and image, and for a widget item the widget's id, name and parameters.
 */
public final class LocalItemState {
    public final String id;
    public final String serverId;
    public final boolean episodic;
    public final long position;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String widgetId;
    public final String widgetName;
    public final String widgetParams;

    public LocalItemState(String id, String serverId, boolean episodic, long position, String title, String subtitle, String imageUrl, String widgetId, String widgetName, String widgetParams) {
        this.id = id;
        this.serverId = serverId;
        this.episodic = episodic;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.widgetId = widgetId;
        this.widgetName = widgetName;
        this.widgetParams = widgetParams;
    }
}
