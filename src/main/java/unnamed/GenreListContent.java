/*
 * Fills a lazy list with a library feed in a fixed order: optional genre chips, the active
 * section's items, a loading-more indicator and a bottom spacer. Each time invoke runs it reads
 * LibraryFeedUiState from stateFlow again, so every block reflects the current state. layoutMode
 * chooses between grouped grid rows and one entry per item. The captured fields are handed
 * unchanged to the item lambdas.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import java.util.Collection;
import java.util.List;

import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class GenreListContent implements Function1 {
    public final String title;
    public final int columns;
    public final State stateFlow;
    public final MediaDetailViewModel2 itemProvider;
    public final State listState;
    public final State layoutMode;
    public final String subtitle;
    public final String footer;
    public final Function2 itemStyle;
    public final Colors colors;

    public GenreListContent(String title, int columns, State stateFlow, MediaDetailViewModel2 itemProvider, State listState, State layoutMode, String subtitle, String footer, Function2 itemStyle, Colors colors) {
        this.title = title;
        this.columns = columns;
        this.stateFlow = stateFlow;
        this.itemProvider = itemProvider;
        this.listState = listState;
        this.layoutMode = layoutMode;
        this.subtitle = subtitle;
        this.footer = footer;
        this.itemStyle = itemStyle;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        // Genre chips appear only when the title is null or blank and the state holds at least one
        // genre.
        if ((this.title == null || StringUtils.isBlank(this.title)) && !((Collection) ((LibraryFeedUiState) this.stateFlow.getValue()).genres).isEmpty()) {
            SectionScope.item(scope, "genres", new ComposableLambdaImpl(-592135706, true, new LibraryGenreChips(this.stateFlow, this.itemProvider, this.listState)), 2);
        }
        LibrarySection section = ((LibraryFeedUiState) this.stateFlow.getValue()).activeSection;
        if (section != null) {
            if (((Orientation) this.layoutMode.getValue()) == Orientation.Horizontal) {
                // In Horizontal mode, items are grouped into rows: windowed with size and step
                // both equal to columns, and partial windows kept. For example, 7 items with 3
                // columns give rows of 3, 3 and 1.
                List rows = CollectionsKt.windowed((Iterable) section.items, this.columns, this.columns, true);
                scope.items(rows.size(), new LibraryFeedItemKey(new RowKeyFunction(rows), rows, 26), new ItemTypeLambda(1, rows), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, new LibraryFeedGridRow(rows, this.listState, this.columns, section, this.subtitle, this.footer, this.itemStyle)));
            } else {
                // Otherwise each item becomes its own list entry, keyed through LibraryFeedItemId.
                List items = section.items;
                scope.items(items.size(), new LibraryFeedItemKey(new LibraryFeedItemId(), items, 27), new ItemKeyFunction(22, items, false), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, new LibraryFeedListItem(items, (Object) section, (Object) this.subtitle, (Object) this.footer, this.itemStyle, (Object) this.listState, 2)));
            }
        }
        // The loading-more item is emitted after the section content, so it shows below the last
        // row.
        if (((LibraryFeedUiState) this.stateFlow.getValue()).isLoadingMore) {
            SectionScope.item(scope, "_loading_more", new ComposableLambdaImpl(990823006, true, new LoadingMoreItem(this.colors)), 2);
        }
        // The bottom spacer is added on every call, even when there is no active section.
        SectionScope.item(scope, "bottom_spacer", BottomSpacer.INSTANCE, 2);
        return Unit.INSTANCE;
    }
}
