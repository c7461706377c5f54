package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

/**
 * The hot page's content under the floating tab row: HotScreenContent builds it with its 17 values
 * and hands it to BackdropContainer. It draws the list of the selected tab (history, favourites or
 * the Trakt calendar / watchlist) through HistoryScreenContent, keyed by the flat tab index, so each
 * tab and sub-tab keeps its own list state.
 */
class HotContentArgs(
    val contentAvailable: Boolean,
    val uiState: State<FavoritesUiState>,
    val viewModel: HotViewModel,
    val loginViewModel: TraktCacheViewModel,
    val isShowing: Boolean,
    val showLoginTip: Boolean,
    val contentTop: Float,
    val bottomPadding: Float,
    val callbacks: Function9<*, *, *, *, *, *, *, *, *, *>,
    val playlistDialogState: Function8<*, *, *, *, *, *, *, *, *>,
    val onPlay: Function2<*, *, *>,
    val onClickTopMoviePreview: Function1<*, *>,
    val onMoreClick: Function1<*, *>,
    val favoritesBlurState: Function6<*, *, *, *, *, *, *>,
    val onItemClick: Function1<*, *>,
    val onFavoriteToggle: Function3<*, *, *, *>,
    val userState: State<*>
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { HotTabContent(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/**
 * The selected tab's list. The selection is the state's top tab with its two sub-tabs; the three
 * plain callbacks are the list's back / navigate / refresh, onPlay its select, and the Trakt tab
 * reads the login view model's state.
 */
@Composable
fun HotTabContent(args: HotContentArgs) {
    val state = args.uiState.value
    val selection = HotTabSelection(state.activeTab, state.traktSubTab, state.favoritesSubTab)
    val tabContent = HistoryScreenContent(
        args.contentTop, args.bottomPadding,
        args.onClickTopMoviePreview, args.onMoreClick, args.onItemClick,
        args.onPlay, args.onFavoriteToggle, args.favoritesBlurState, args.playlistDialogState, args.callbacks,
        args.viewModel, args.userState as MutableState<*>, args.uiState as MutableState<*>, args.loginViewModel,
        args.isShowing, args.contentAvailable
    )
    Column(Modifier.fillMaxSize()) {
        key(HotScreen.resolveTabIndex(selection)) {
            tabContent.invoke(this, selection, ComposerImpl.wrap(currentComposer), 0)
        }
    }
}
