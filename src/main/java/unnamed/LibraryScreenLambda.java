/*
 * Re-runs UrlUtils.ScreenContent with the given composer and the sixteen values captured at
 * construction, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function4;


public final class LibraryScreenLambda implements Function2 {
    public final boolean enabled;
    public final Function3 header;
    public final Function0 onClick;
    public final Function4 content;
    public final Function2 footer;
    public final Function1 onItemClick;
    public final Function1 onFavoriteClick;
    public final Function1 onHistoryClick;
    public final Function1 onSearch;
    public final Function1 onSort;
    public final Function1 onRefresh;
    public final Function1 onMore;
    public final Function0 onSelect;
    public final Function2 overlay;
    public final HomeViewModel homeViewModel;
    public final LibraryViewModel libraryViewModel;

    /**
     * Each argument is stored in its matching field, and ScreenContent later receives them in this
     * same order.
     */
    public LibraryScreenLambda(final boolean enabled, final Function3 header, final Function0 onClick, final Function4 content, final Function2 footer, final Function1 onItemClick, final Function1 onFavoriteClick, final Function1 onHistoryClick, final Function1 onSearch, final Function1 onSort, final Function1 onRefresh, final Function1 onMore, final Function0 onSelect, final Function2 overlay, final HomeViewModel homeViewModel, final LibraryViewModel libraryViewModel, final int changed) {
        this.enabled = enabled;
        this.header = header;
        this.onClick = onClick;
        this.content = content;
        this.footer = footer;
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onHistoryClick = onHistoryClick;
        this.onSearch = onSearch;
        this.onSort = onSort;
        this.onRefresh = onRefresh;
        this.onMore = onMore;
        this.onSelect = onSelect;
        this.overlay = overlay;
        this.homeViewModel = homeViewModel;
        this.libraryViewModel = libraryViewModel;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // p0 must be a vn0 and p1 an Integer, since both are cast; any other type throws
        // ClassCastException.
        final vn0 composer = (vn0)p0;
        ((Integer)p1).intValue();
        // The flags passed on come from updateChangedFlags applied to the fixed value 115043713.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(115043713);
        final boolean enabled = this.enabled;
        final Function3 header = this.header;
        final Function0 onClick = this.onClick;
        final Function4 content = this.content;
        final Function2 footer = this.footer;
        final Function1 onItemClick = this.onItemClick;
        final Function1 onFavoriteClick = this.onFavoriteClick;
        final Function1 onHistoryClick = this.onHistoryClick;
        final Function1 onSearch = this.onSearch;
        final Function1 onSort = this.onSort;
        final Function1 onRefresh = this.onRefresh;
        final Function1 onMore = this.onMore;
        // Arguments follow the field order, with composer and the flags last, so this call must
        // change along with ScreenContent's parameter list.
        UrlUtils.ScreenContent(enabled, header, onClick, content, footer, onItemClick, onFavoriteClick, onHistoryClick, onSearch, onSort, onRefresh, onMore, this.onSelect, this.overlay, this.homeViewModel, this.libraryViewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
