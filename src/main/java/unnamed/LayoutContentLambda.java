/*
 * Captures every argument of a favorites section and, when invoked with a composer, renders it
 * through FavoriteSectionsKt.favoritesSection. The captured values are passed on in the order the
 * constructor received them. The constructor's last int is not stored. The changed flags are
 * instead computed at each call from StreamMediaUtils.interleaveBits(1). The first invoke argument
 * is cast to ComposerHandle and the second is not read. Each call returns UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements SuspendFunction2 {
    public final ErrorInfo $alignment;
    public final boolean $enabled;
    public final Function2 $footer;
    public final float $height;
    public final Function2 $header;
    public final List $items;
    public final Callback $onClick;
    public final Callback $onDoubleClick;
    public final Callback $onLongClick;
    public final PagingHost $shape;
    public final boolean $showEmptyState;
    public final float $width;

    public LayoutContentLambda(List items, ErrorInfo alignment, boolean enabled, boolean showEmptyState, PagingHost shape, float width, float height, Function2 header, Callback onClick, Callback onLongClick, Callback onDoubleClick, Function2 footer, int $notChanged) {
        this.$items = items;
        this.$alignment = alignment;
        this.$enabled = enabled;
        this.$showEmptyState = showEmptyState;
        this.$shape = shape;
        this.$width = width;
        this.$height = height;
        this.$header = header;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onDoubleClick = onDoubleClick;
        this.$footer = footer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = StreamMediaUtils.interleaveBits(1);
        FavoriteSectionsKt.favoritesSection(this.$items, this.$alignment, this.$enabled, this.$showEmptyState, this.$shape, this.$width, this.$height, this.$header, this.$onClick, this.$onLongClick, this.$onDoubleClick, this.$footer, composer, changed);
        return UnitResult.INSTANCE;
    }
}
