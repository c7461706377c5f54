package unnamed;


/**
 * Composable wrapper that holds the screen's callbacks, slots and view models and passes them to
 * UrlUtils.ScreenContent whenever it is invoked.
 */
public final class LibraryScreenLambda implements xj2 {
    public final boolean enabled;
    public final yj2 header;
    public final hj2 onClick;
    public final zj2 content;
    public final xj2 footer;
    public final jj2 onItemClick;
    public final jj2 onFavoriteClick;
    public final jj2 onHistoryClick;
    public final jj2 onSearch;
    public final jj2 onSort;
    public final jj2 onRefresh;
    public final jj2 onMore;
    public final hj2 onSelect;
    public final xj2 overlay;
    public final HomeViewModel homeViewModel;
    public final LibraryViewModel libraryViewModel;

    public LibraryScreenLambda(final boolean enabled, final yj2 header, final hj2 onClick, final zj2 content, final xj2 footer, final jj2 onItemClick, final jj2 onFavoriteClick, final jj2 onHistoryClick, final jj2 onSearch, final jj2 onSort, final jj2 onRefresh, final jj2 onMore, final hj2 onSelect, final xj2 overlay, final HomeViewModel homeViewModel, final LibraryViewModel libraryViewModel, final int changed) {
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
        final vn0 composer = (vn0)p0;
        ((Integer)p1).intValue();
        final int changedFlags = ve5.G(115043713);
        final boolean enabled = this.enabled;
        final yj2 header = this.header;
        final hj2 onClick = this.onClick;
        final zj2 content = this.content;
        final xj2 footer = this.footer;
        final jj2 onItemClick = this.onItemClick;
        final jj2 onFavoriteClick = this.onFavoriteClick;
        final jj2 onHistoryClick = this.onHistoryClick;
        final jj2 onSearch = this.onSearch;
        final jj2 onSort = this.onSort;
        final jj2 onRefresh = this.onRefresh;
        final jj2 onMore = this.onMore;
        // Arguments must stay in ScreenContent's parameter order, with the composer and
        // changedFlags last. Swapping two callbacks of the same type still compiles but connects
        // the wrong handler.
        UrlUtils.ScreenContent(enabled, header, onClick, content, footer, onItemClick, onFavoriteClick, onHistoryClick, onSearch, onSort, onRefresh, onMore, this.onSelect, this.overlay, this.homeViewModel, this.libraryViewModel, composer, changedFlags);
        // Always returns tb8.a, whatever ScreenContent does.
        return tb8.a;
    }
}
