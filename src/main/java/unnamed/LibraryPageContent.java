/*
 * Fills a lazy list for a view-all page: one row per element of items, keyed and typed by lookup
 * lambdas and drawn by itemContent at itemSize. An extra status row follows only while more items
 * are loading or a load-more error is set. That row gets the colors, view model and the same
 * uiState to render from.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.theme.Colors;
import kotlin.jvm.functions.Function3;

public final class LibraryPageContent implements Function1 {
    public final List items;
    public final float itemSize;
    public final Function3 itemContent;
    public final MutableState uiState;
    public final Colors colors;
    public final HomeComponentViewModel viewModel;

    public LibraryPageContent(List items, float itemSize, Function3 itemContent, MutableState uiState, Colors colors, HomeComponentViewModel viewModel) {
        this.items = items;
        this.itemSize = itemSize;
        this.itemContent = itemContent;
        this.uiState = uiState;
        this.colors = colors;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListBuilder scope = (LazyListBuilder) o;
        scope.getClass();
        ListItemLambda keyLambda = new ListItemLambda(10);
        ListItemLambda typeLambda = new ListItemLambda(11);
        // addItems takes the row count, a key lookup, a content-type lookup and the composable
        // content for each index.
        scope.addItems(this.items.size(), new ItemLookupLambda(keyLambda, this.items, 2), new ItemLookupLambda(typeLambda, this.items, 3), new ComposableBlock(-1117249557, true, new ItemContentLambda(this.items, this.itemSize, this.itemContent)));
        boolean showStatus = true;
        // The status row is shown when isLoadingMore is true or loadMoreError is non-null; the
        // state value is read afresh for each check.
        if (!((HomeSectionViewAllUiState) this.uiState.getValue()).isLoadingMore && ((HomeSectionViewAllUiState) this.uiState.getValue()).loadMoreError == null) {
            showStatus = false;
        }
        if (showStatus) {
            // The fixed key keeps the status row's identity stable across recompositions of the
            // list.
            LazyListBuilder.addItem(scope, "view-all-page-status", new ListItemLambda(12), new ComposableBlock(-752369222, true, new WidgetComposeLambda(this.colors, this.viewModel, this.uiState, 17)), 4);
        }
        return UnitValue.INSTANCE;
    }
}
