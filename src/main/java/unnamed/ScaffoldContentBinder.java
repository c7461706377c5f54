/*
 * Composable lambda that calls DetailScreenKt.DetailContent with a captured detail UI state, a
 * snackbar host state and twenty callbacks, plus two changed-flag words. Every variant branch
 * makes the identical call, so variant only selects which branch runs and never changes the
 * outcome. The lambda keeps no state beyond its constructor arguments and returns Unit after
 * drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentBinder implements Function2 {
    /**
     * Selects the switch branch; 0, 1 and any other value all produce the same DetailContent call.
     */
    public final int variant;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function0 onDownload;
    public final Function1 onEpisode;
    public final Function1 onEpisodeLongPress;
    public final Function0 onFavorite;
    public final Function1 onFilter;
    public final Function1 onItemClick;
    public final Function1 onMore;
    public final Function1 onPlay;
    public final Function3 onPlaySource;
    public final Function0 onRefresh;
    public final Function1 onSelectSeason;
    public final Function0 onShare;
    public final Function1 onSort;
    public final Function2 onSourceSelected;
    public final Function1 onSubtitle;
    public final Function1 onTrailer;
    public final Function1 onWatchlist;
    /**
     * First changed-flag word; bit 0 is OR-ed in before it is passed on.
     */
    public final int changed;
    /**
     * Second changed-flag word, passed on without modification apart from interleaveBits.
     */
    public final int changed1;
    public final Function0 onClose;
    public final SnackbarHostState snackbarHostState;
    /**
     * The detail UI state handed to DetailContent on every call.
     */
    public final DetailUiState uiState;

    /**
     * The parameters follow DetailContent's own argument order, followed by the two flag words and
     * the variant.
     */
    public ScaffoldContentBinder(DetailUiState uiState, SnackbarHostState snackbarHostState, Function0 onBack, Function1 onPlay, Function0 onFavorite, Function1 onWatchlist, Function0 onShare, Function0 onDownload, Function1 onSelectSeason, Function3 onPlaySource, Function2 onSourceSelected, Function1 onEpisode, Function1 onEpisodeLongPress, Function1 onTrailer, Function1 onSubtitle, Function0 onClose, Function0 onRefresh, Function1 onAction, Function1 onItemClick, Function1 onFilter, Function1 onSort, Function1 onMore, int changed, int changed1, int variant) {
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
        // The variant and both flag words are read once, before the switch.
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.changed1;
        int i3 = this.changed;
        switch (i) {
            case 0:
                // The first argument must be the composer; the second must be an Integer, which is
                // only cast and null-checked.
                vn0 composer = (vn0) obj;
                ((Integer) obj2).getClass();
                // Both flag words go through interleaveBits, and changed gets bit 0 set first: a
                // changed value of 6 becomes 7 before conversion.
                DetailScreenKt.DetailContent(this.uiState, this.snackbarHostState, this.onBack, this.onPlay, this.onFavorite, this.onWatchlist, this.onShare, this.onDownload, this.onSelectSeason, this.onPlaySource, this.onSourceSelected, this.onEpisode, this.onEpisodeLongPress, this.onTrailer, this.onSubtitle, this.onClose, this.onRefresh, this.onAction, this.onItemClick, this.onFilter, this.onSort, this.onMore, composer, StreamMediaUtils.interleaveBits(i3 | 1), StreamMediaUtils.interleaveBits(i2));
                return unitValue;
            // Same call and same arguments as case 0.
            case 1:
                vn0 composer2 = (vn0) obj;
                ((Integer) obj2).getClass();
                DetailScreenKt.DetailContent(this.uiState, this.snackbarHostState, this.onBack, this.onPlay, this.onFavorite, this.onWatchlist, this.onShare, this.onDownload, this.onSelectSeason, this.onPlaySource, this.onSourceSelected, this.onEpisode, this.onEpisodeLongPress, this.onTrailer, this.onSubtitle, this.onClose, this.onRefresh, this.onAction, this.onItemClick, this.onFilter, this.onSort, this.onMore, composer2, StreamMediaUtils.interleaveBits(i3 | 1), StreamMediaUtils.interleaveBits(i2));
                return unitValue;
            // Same call again for any variant other than 0 or 1.
            default:
                vn0 composer3 = (vn0) obj;
                ((Integer) obj2).getClass();
                DetailScreenKt.DetailContent(this.uiState, this.snackbarHostState, this.onBack, this.onPlay, this.onFavorite, this.onWatchlist, this.onShare, this.onDownload, this.onSelectSeason, this.onPlaySource, this.onSourceSelected, this.onEpisode, this.onEpisodeLongPress, this.onTrailer, this.onSubtitle, this.onClose, this.onRefresh, this.onAction, this.onItemClick, this.onFilter, this.onSort, this.onMore, composer3, StreamMediaUtils.interleaveBits(i3 | 1), StreamMediaUtils.interleaveBits(i2));
                return unitValue;
        }
    }
}
