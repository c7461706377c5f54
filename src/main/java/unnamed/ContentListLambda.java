/*
 * When invoked on a lazy-list scope, registers one entry per element of items and wires each entry
 * to the section, click, more and select callbacks captured at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentListLambda implements Function1 {
    public final Function2 section;
    public final Function1 modifier;
    public final Function1 onItemClick;
    public final Function2 onMore;
    public final Function1 onSelect;

    public final Function1 callback;

    public final PlaybackHistoryState historyState;

    public final List items;

    public ContentListLambda(List list, PlaybackHistoryState playbackHistoryState, Function2 binaryFunction, Function1 function1, Function1 function12, Function1 function13, Function2 binaryFunction2, Function1 function14) {
        this.historyState = playbackHistoryState;
        this.items = list;
        this.section = binaryFunction;
        this.callback = function1;
        this.modifier = function12;
        this.onItemClick = function13;
        this.onMore = binaryFunction2;
        this.onSelect = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope must actually be a LazyListBuilder, because the cast below fails for any other
        // LazyListScope. getClass throws on null.
        LazyListScope sectionScope = (LazyListScope) obj;
        sectionScope.getClass();
        // Two ListItemBinders wrap the same list with selectors 4 and 5, one backed by a
        // DispatchLambda over historyState and one by a QueryLambda. The ArrangementSpec carries
        // the HomeSectionItemLambda that renders each element with all captured callbacks. An
        // empty list registers zero entries.
        DispatchLambda dispatchLambda = new DispatchLambda(this.historyState, 7);
        QueryLambda queryLambda = new QueryLambda(8);
        List list = this.items;
        ((LazyListBuilder) sectionScope).addItem(list.size(), new ListItemBinder(dispatchLambda, list, 4), new ListItemBinder(queryLambda, list, 5), new ArrangementSpec(802480018, true, new HomeSectionItemLambda(list, this.section, this.callback, this.modifier, this.onItemClick, this.onMore, this.onSelect, 1)));
        return UnitResult.INSTANCE;
    }
}
