/*
 * Keeps one complete set of arguments for HomeEditorUi.editorContent and makes that call whenever
 * invoke runs. The constructor copies each value into a final field, so every invoke passes the
 * same layout, list settings, content lambdas and click actions. Only the composer differs between
 * calls; it comes from the first invoke argument. Each invoke returns UnitValue.INSTANCE, so the
 * result carries no data.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ComposableCall implements SuspendFunction2 {
    public final boolean enabled;

    public final List items;

    public final ContentPadding contentPadding;

    public final float spacing;

    public final boolean isVertical;

    public final LazyListState emitter;

    public final float startPadding;
    public final float endPadding;
    public final boolean reverseLayout;
    public final long itemSpacing;
    public final List headers;

    public final List footers;

    public final List sections;

    public final String title;

    public final Lambda3 headerContent;

    public final ItemConfig itemConfig;

    public final FlowPredicate filter;

    public final ClickAction onClick;

    public final ClickAction onLongClick;
    public final ClickAction onSelect;

    public final Function1 itemContent;
    public final Function1 leadingContent;

    public final Function1 trailingContent;

    public final Function1 emptyContent;

    public final PaletteStyle style;

    public final boolean showDivider;
    public final ClickAction onRefresh;
    public final HomeUiState layout;

    /**
     * Stores layout first and then the other values in declaration order. None of them are
     * checked, so null lists or lambdas reach editorContent unchanged.
     */
    public ComposableCall(HomeUiState layout, boolean enabled, List items, ContentPadding contentPadding, float spacing,
            boolean isVertical, LazyListState emitter, float startPadding, float endPadding, boolean reverseLayout,
            long itemSpacing, List headers, List footers, List sections, String title, Lambda3 headerContent,
            ItemConfig itemConfig, FlowPredicate filter, ClickAction onClick, ClickAction onLongClick,
            ClickAction onSelect, Function1 itemContent, Function1 leadingContent, Function1 trailingContent,
            Function1 emptyContent, PaletteStyle style, boolean showDivider, ClickAction onRefresh, int flags) {
        this.layout = layout;
        this.enabled = enabled;
        this.items = items;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.isVertical = isVertical;
        this.emitter = emitter;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.reverseLayout = reverseLayout;
        this.itemSpacing = itemSpacing;
        this.headers = headers;
        this.footers = footers;
        this.sections = sections;
        this.title = title;
        this.headerContent = headerContent;
        this.itemConfig = itemConfig;
        this.filter = filter;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.emptyContent = emptyContent;
        this.style = style;
        this.showDivider = showDivider;
        this.onRefresh = onRefresh;
    }

    /**
     * Casts the first argument to UiComposer, so any other type fails with ClassCastException
     * before editorContent runs; the second argument is not read. The last value is computed fresh
     * from StreamMediaUtils.interleaveBits(1) on each call rather than stored. The field order
     * here must match editorContent's parameters exactly: many neighbours share a type, such as
     * the three floats and the four ClickAction values, so a swap would still compile.
     */
    public final Object invoke(Object obj, Object obj2) {
        HomeEditorUi.editorContent(this.layout, this.enabled, this.items, this.contentPadding, this.spacing, this.isVertical, this.emitter, this.startPadding, this.endPadding, this.reverseLayout, this.itemSpacing, this.headers, this.footers, this.sections, this.title, this.headerContent, this.itemConfig, this.filter, this.onClick, this.onLongClick, this.onSelect, this.itemContent, this.leadingContent, this.trailingContent, this.emptyContent, this.style, this.showDivider, this.onRefresh, (UiComposer) obj, StreamMediaUtils.interleaveBits(1));
        return UnitValue.INSTANCE;
    }
}
