package unnamed;

import java.util.List;

/**
 * One media source (version) of an item (AppUtilsKt.buildTrackInfo): its id, path and size, its
 * streams (MediaStreamInfo) and the subtitle options it offers (FontCandidate).
 */
public final class MediaSourceInfo {
    public final String id;
    public final String path;
    public final Long size;
    public final List streams;
    public final List subtitleOptions;

    public MediaSourceInfo(String id, String path, Long size, List streams, List subtitleOptions) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.streams = streams;
        this.subtitleOptions = subtitleOptions;
    }
}
