package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarHostState;

/**
 * All three variants make the same DetailContent call. The variant only picks the branch, so any
 * change to the call must go into every branch.
 */
public final class ScaffoldContentBinder implements xj2 {
    public final int variant;
    public final jj2 onAction;
    public final hj2 onBack;
    public final hj2 onDownload;
    public final jj2 onEpisode;
    public final jj2 onEpisodeLongPress;
    public final hj2 onFavorite;
    public final jj2 onFilter;
    public final jj2 onItemClick;
    public final jj2 onMore;
    public final jj2 onPlay;
    public final yj2 onPlaySource;
    public final hj2 onRefresh;
    public final jj2 onSelectSeason;
    public final hj2 onShare;
    public final jj2 onSort;
    public final xj2 onSourceSelected;
    public final jj2 onSubtitle;
    public final jj2 onTrailer;
    public final jj2 onWatchlist;
    public final int changed;
    public final int changed1;
    public final hj2 onClose;
    public final SnackbarHostState snackbarHostState;
    public final DetailUiState uiState;

    /**
     * The constructor parameter order differs from the field order. Callers must pass changed and
     * changed1 just before variant.
     */
    public ScaffoldContentBinder(DetailUiState uiState, SnackbarHostState snackbarHostState, hj2 onBack, jj2 onPlay, hj2 onFavorite, jj2 onWatchlist, hj2 onShare, hj2 onDownload, jj2 onSelectSeason, yj2 onPlaySource, xj2 onSourceSelected, jj2 onEpisode, jj2 onEpisodeLongPress, jj2 onTrailer, jj2 onSubtitle, hj2 onClose, hj2 onRefresh, jj2 onAction, jj2 onItemClick, jj2 onFilter, jj2 onSort, jj2 onMore, int changed, int changed1, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.snackbarHostState = snackbarHostState;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onWatchlist = onWatchlist;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onSelectSeason = onSelectSeason;
        this.onPlaySource = onPlaySource;
        this.onSourceSelected = onSourceSelected;
        this.onEpisode = onEpisode;
        this.onEpisodeLongPress = onEpisodeLongPress;
        this.onTrailer = onTrailer;
        this.onSubtitle = onSubtitle;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onMore = onMore;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Only the first flag word gets bit 0 forced on. For example, changed 6 becomes 7 while
        // changed1 passes through unchanged.
        int i2 = this.changed1;
        int i3 = this.changed;
        switch (i) {
            case 0:
                vn0 composer = (vn0) obj;
                ((Integer) obj2).getClass();
                // Arguments must stay in DetailContent's parameter order. The Integer argument is
                // only cast and null-checked.
                DetailScreenKt.DetailContent(this.uiState, this.snackbarHostState, this.onBack, this.onPlay, this.onFavorite, this.onWatchlist, this.onShare, this.onDownload, this.onSelectSeason, this.onPlaySource, this.onSourceSelected, this.onEpisode, this.onEpisodeLongPress, this.onTrailer, this.onSubtitle, this.onClose, this.onRefresh, this.onAction, this.onItemClick, this.onFilter, this.onSort, this.onMore, composer, StreamMediaUtils.interleaveBits(i3 | 1), StreamMediaUtils.interleaveBits(i2));
                return unitValue;
            case 1:
                vn0 composer2 = (vn0) obj;
                ((Integer) obj2).getClass();
                DetailScreenKt.DetailContent(this.uiState, this.snackbarHostState, this.onBack, this.onPlay, this.onFavorite, this.onWatchlist, this.onShare, this.onDownload, this.onSelectSeason, this.onPlaySource, this.onSourceSelected, this.onEpisode, this.onEpisodeLongPress, this.onTrailer, this.onSubtitle, this.onClose, this.onRefresh, this.onAction, this.onItemClick, this.onFilter, this.onSort, this.onMore, composer2, StreamMediaUtils.interleaveBits(i3 | 1), StreamMediaUtils.interleaveBits(i2));
                return unitValue;
            default:
                vn0 composer3 = (vn0) obj;
                ((Integer) obj2).getClass();
                DetailScreenKt.DetailContent(this.uiState, this.snackbarHostState, this.onBack, this.onPlay, this.onFavorite, this.onWatchlist, this.onShare, this.onDownload, this.onSelectSeason, this.onPlaySource, this.onSourceSelected, this.onEpisode, this.onEpisodeLongPress, this.onTrailer, this.onSubtitle, this.onClose, this.onRefresh, this.onAction, this.onItemClick, this.onFilter, this.onSort, this.onMore, composer3, StreamMediaUtils.interleaveBits(i3 | 1), StreamMediaUtils.interleaveBits(i2));
                return unitValue;
        }
    }
}
