/*
 * Maps each media filter choice to the item type names it covers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public enum MediaFilter {
    /**
     * ALL combines the types of the other three constants, in the same order.
     */
    ALL(CollectionsKt.listOf(new String[]{"Movie", "Series", "Video"})),
    MOVIES(CollectionsKt.listOf("Movie")),
    SERIES(CollectionsKt.listOf("Series")),
    VIDEOS(CollectionsKt.listOf("Video"));

    public static final MediaFilterCompanion Companion = new MediaFilterCompanion();

    public final List<String> types;

    private MediaFilter(List<String> list) {
        this.types = list;
    }
}
