/*
 * Holds the arguments of one HotScreenContent call in final fields and, when invoked with a
 * composer, replays that call. The composer arrives as Object and is cast to UiComposer. The
 * second argument is only cast and null-checked, so the flags that reach HotScreenContent come
 * from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

/**
 * Restart block of HotScreen.HotScreenContent: runs the hot screen again with the arguments of
 * the composition that registered it, the caller's changed flags marked as forced.
 */
public final class HotScreenLambda implements Function2 {
    public final boolean isShowing;
    public final Function6 favoritesBlurState;
    public final Function8 playlistDialogState;
    public final Function7 downloadDialogState;
    public final ClickAction handleOpenHistory;
    public final Function1 onClickTopMoviePreview;
    public final Function1 onMoreClick;
    public final Function2 onPlay;
    public final Function1 onItemClick;
    public final Function3 onFavoriteToggle;
    public final HotViewModel viewModel;
    public final TraktCacheViewModel loginViewModel;
    /**
     * Flags of the original call, kept so every replay starts from the same value rather than the
     * one invoke receives.
     */
    public final int changed;

    public HotScreenLambda(boolean isShowing, Function6 favoritesBlurState, Function8 playlistDialogState, Function7 downloadDialogState, ClickAction handleOpenHistory, Function1 onClickTopMoviePreview,
                           Function1 onMoreClick, Function2 onPlay, Function1 onItemClick, Function3 onFavoriteToggle, HotViewModel viewModel, TraktCacheViewModel loginViewModel, int changed) {
        this.isShowing = isShowing;
        this.favoritesBlurState = favoritesBlurState;
        this.playlistDialogState = playlistDialogState;
        this.downloadDialogState = downloadDialogState;
        this.handleOpenHistory = handleOpenHistory;
        this.onClickTopMoviePreview = onClickTopMoviePreview;
        this.onMoreClick = onMoreClick;
        this.onPlay = onPlay;
        this.onItemClick = onItemClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.viewModel = viewModel;
        this.loginViewModel = loginViewModel;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer, or the cast or the getClass call throws
     * before the screen is run.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed | 1 sets bit 0 to force the rerun before updateChangedFlags adjusts the flags; a
        // stored 6 reaches updateChangedFlags as 7.
        HotScreen.HotScreenContent(this.isShowing, this.favoritesBlurState, this.playlistDialogState, this.downloadDialogState, this.handleOpenHistory, this.onClickTopMoviePreview,
                this.onMoreClick, this.onPlay, this.onItemClick, this.onFavoriteToggle, this.viewModel, this.loginViewModel, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an Object, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
