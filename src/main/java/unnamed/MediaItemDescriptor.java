package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A playable item as its source describes it (AppUtilsKt.buildTrackInfo): ids and key, kind and
 * names, file path, size and container, media sources, images, chapters and playback capabilities;
 * for a widget item its widget title.
 */
public final class MediaItemDescriptor {
    public final String id;
    public final String parentId;
    public final String key;
    public final ItemKind kind;
    public final String name;
    public final String displayTitle;
    public final String widgetTitle;
    public final String path;
    public final long size;
    public final String container;
    /** The item's media sources (MediaSourceInfo), the first one used when none is picked. */
    public final List mediaSources;
    public final PlaybackMeta meta;
    public final String imageTag;
    public final Map imageTags;
    public final List chapters;

    public MediaItemDescriptor(String id, String parentId, String key, ItemKind kind, String name, String displayTitle, String widgetTitle, String path, long size, String container, List mediaSources, PlaybackMeta meta, String imageTag, Map imageTags, List chapters) {
        this.id = id;
        this.parentId = parentId;
        this.key = key;
        this.kind = kind;
        this.name = name;
        this.displayTitle = displayTitle;
        this.widgetTitle = widgetTitle;
        this.path = path;
        this.size = size;
        this.container = container;
        this.mediaSources = mediaSources;
        this.meta = meta;
        this.imageTag = imageTag;
        this.imageTags = imageTags;
        this.chapters = chapters;
    }
}
