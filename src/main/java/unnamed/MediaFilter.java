package unnamed;

import java.util.List;

/**
 * Each filter carries the item type names it matches; ALL covers all three.
 */
public enum MediaFilter {
    ALL(ListFactory.listOf(new String[]{"Movie", "Series", "Video"})),
    MOVIES(ListFactory.singletonListOf("Movie")),
    SERIES(ListFactory.singletonListOf("Series")),
    VIDEOS(ListFactory.singletonListOf("Video"));

    public static final MediaFilterCompanion Companion = new MediaFilterCompanion();

    public final List<String> types;

    private MediaFilter(List<String> list) {
        this.types = list;
    }
}
