package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A search result card's surface content (kind 2): the item's poster, or the placeholder icon.
 */
public final class SearchItemContent implements Function2 {
    public final ItemModel item;
    public final int kind;

    public SearchItemContent(ItemModel item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SearchSectionPartsKt.SearchPosterImage(item, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
