/*
 * Two fixed, read-only lists of layout key strings, one for lists and one for cards, built once at
 * class load; "horizontal" appears in both.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class LayoutVariantKeys {
    public static final List cardLayoutKeys;
    public static final List listLayoutKeys;

    static {
        listLayoutKeys = CollectionsKt.listOf(new String[]{"vertical", "preview_small", "horizontal"});
        cardLayoutKeys = CollectionsKt.listOf(new String[]{"progress_full", "horizontal", "cover_wide"});
    }

}
