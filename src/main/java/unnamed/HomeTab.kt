package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import top.yukonga.miuix.kmp.nav.core.NavKey
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.navigation.`StreamaRoute$AddServer`
import com.lantatro.streama.navigation.`StreamaRoute$Detail`
import com.lantatro.streama.navigation.`StreamaRoute$HomeContinueWatchingAll`
import com.lantatro.streama.navigation.`StreamaRoute$HomeSectionViewAll`
import com.lantatro.streama.navigation.`StreamaRoute$LibrarySectionViewAll`

/**
 * The 首页 tab of the main frame: [HomeViewModel] from the Hilt factory of the current
 * ViewModelStoreOwner, its state drawn by [HomeScreenUi.homeContent], and the page's taps turned
 * into routes for [onNavigate].
 */
object HomeTab {

    @Composable
    @JvmStatic
    fun HomePage(onNavigate: (NavKey) -> Unit) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val homeViewModel: HomeViewModel = viewModel(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
        val uiState by homeViewModel.uiState.collectAsState()
        val scopeKey = uiState.selectedScopeKey.orEmpty()
        HomeScreenUi.homeContent(
            uiState,
            false,
            { item, _, _ -> detailRoute(item)?.let(onNavigate) },
            ClickAction { onNavigate(`StreamaRoute$AddServer`("EMBY")) },
            { target, key, _, _ -> openRoute(target, key as String?)?.let(onNavigate) },
            HomeScopeSwitcher.slot { HomeScopeSwitcher.Header(uiState, homeViewModel, onNavigate) },
            null, null, null, null, null,
            HomeWidgetRefresher(homeViewModel, 0),
            HomeWidgetRefresher(homeViewModel, 1),
            { scope -> (scope as? HomeCacheState)?.let { onNavigate(`StreamaRoute$HomeContinueWatchingAll`(it.key)) } },
            null,
            null,
            ItemConfig.DEFAULT,
            MediaSelectionHandler(scopeKey, homeViewModel, 0) as Function1<Any?, Any?>,
            MediaSelectionHandler(scopeKey, homeViewModel, 2) as Function1<Any?, Any?>,
            MediaSelectionHandler(scopeKey, homeViewModel, 1) as Function1<Any?, Any?>,
            null,
            PaletteStyle.Default,
            null,
            null,
            currentComposer,
            0,
            0,
        )
    }

    /** A card's or hero's detail page (a source item's by its "sourceref:" id); null for an item of neither. */
    @JvmStatic
    fun detailRoute(item: Any?): NavKey? = when (item) {
        is HomeMediaItem -> item.serverId?.let { `StreamaRoute$Detail`(item.id, it, null) }
            ?: sourceRefDetailRoute(item.id, item.title, item.posterUrl)
        is HomeHeroItem -> item.serverId?.takeIf { item.id != "hero-$it" }?.let { `StreamaRoute$Detail`(item.id.removePrefix("hero-"), it, null) }
        else -> null
    }

    /** A section's full list, or a library entry's library on the scope's server. */
    @JvmStatic
    fun openRoute(target: Any?, scopeKey: String?): NavKey? = when (target) {
        is HomeMediaSection -> `StreamaRoute$HomeSectionViewAll`(target)
        // The route's sort fields are not nullable (its serializer writes them as strings): the
        // section opens with the library view model's defaults, the server's order, descending.
        is HomeLibraryEntry -> `StreamaRoute$LibrarySectionViewAll`(
            target.id, target.title, scopeKey?.let { ServerTypeParser.parse(it) }?.serverId, "", "Descending",
        )
        else -> null
    }
}
