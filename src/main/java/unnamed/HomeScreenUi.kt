package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The home tab's page: the home list ([HomeScreenContent]) over [HomeUiState], under the refresh
 * line and the view model's message.
 */
object HomeScreenUi {

    /**
     * The page in the lowered form its restart lambda ([HomeContentRestartLambda]) calls. The
     * parameters, in that order:
     * - [uiState] the view model's state; [expandedHero] draws the library entries over the hero
     *   (HomeScreenContent's hideLibrary) instead of as their own row;
     * - [onItemClick] a card or hero tap: (item, row key, index); [onAddServer] the empty state's
     *   action; [onOpen] a library entry or a section's "全部": (entry or section, scope key, index, kind);
     * - [header] an optional slot above the list;
     * - [onSelectScope], [onCreatePage], [onDeleteScope], [onRemovePage], [onRenamePage]: the scope
     *   switcher's actions (the switcher sheet is not in the tree: not drawn here);
     * - [onRefresh] a tap on the refresh line; [onDismissMessage] a tap on the message;
     * - [onOpenContinueWatching] (a scope's continue-watching list); [overlay] an optional slot over
     *   the list; [onOpenScopeSettings] (not drawn here); [itemConfig] the cards' options;
     * - [onRemoveFromContinue], [onMarkPlayed], [onFavorite]: the continue-watching card menu's
     *   actions (HomeScreenContent's continue callbacks; a long press on a card opens the menu), and
     *   [onOpenFromContinue] (not drawn here: a card's tap is [onItemClick], as every card's);
     * - [paletteStyle] the theme's palette style (DynamicColor: translucent chips over the hero);
     *   [backdrop] the blur backdrop (not used by these rows); [footer] an optional slot below the list.
     * The slots are `@Composable () -> Unit`.
     */
    @JvmStatic
    fun homeContent(
        uiState: HomeUiState,
        expandedHero: Boolean,
        onItemClick: Function3<Any?, Any?, Any?, Any?>?,
        onAddServer: ClickAction?,
        onOpen: Function4<Any?, Any?, Any?, Any?, Any?>?,
        header: Function<*>?,
        onSelectScope: Function1<Any?, Any?>?,
        onCreatePage: Function1<Any?, Any?>?,
        onDeleteScope: Function1<Any?, Any?>?,
        onRemovePage: Function1<Any?, Any?>?,
        onRenamePage: Function1<Any?, Any?>?,
        onRefresh: ClickAction?,
        onDismissMessage: ClickAction?,
        onOpenContinueWatching: Function1<Any?, Any?>?,
        overlay: Function<*>?,
        onOpenScopeSettings: Function1<Any?, Any?>?,
        itemConfig: ItemConfig?,
        onRemoveFromContinue: Function1<Any?, Any?>?,
        onMarkPlayed: Function1<Any?, Any?>?,
        onFavorite: Function1<Any?, Any?>?,
        onOpenFromContinue: Function1<Any?, Any?>?,
        paletteStyle: PaletteStyle?,
        backdrop: LayerBackdrop?,
        footer: Function<*>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1137069581)
        val page: @Composable () -> Unit = {
            HomePage(
                uiState, expandedHero, onItemClick, onAddServer, onOpen, header, onRefresh, onDismissMessage,
                onOpenContinueWatching, overlay, itemConfig, onRemoveFromContinue, onMarkPlayed, onFavorite,
                paletteStyle, footer,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (page as (Composer, Int) -> Unit).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope { next, _ ->
            HomeContentRestartLambda(
                uiState, expandedHero, onItemClick, onAddServer, onOpen, header, onSelectScope, onCreatePage,
                onDeleteScope, onRemovePage, onRenamePage, onRefresh, onDismissMessage, onOpenContinueWatching,
                overlay, onOpenScopeSettings, itemConfig, onRemoveFromContinue, onMarkPlayed, onFavorite,
                onOpenFromContinue, paletteStyle, backdrop, footer, changed, changed1, 0,
            ).invoke(ComposerImpl.wrap(next), 0)
        }
    }

    /** A slot parameter drawn when given. */
    @Composable
    private fun Slot(slot: Function<*>?) {
        @Suppress("UNCHECKED_CAST")
        (slot as? @Composable () -> Unit)?.invoke()
    }

    @Composable
    private fun HomePage(
        uiState: HomeUiState,
        expandedHero: Boolean,
        onItemClick: Function3<Any?, Any?, Any?, Any?>?,
        onAddServer: ClickAction?,
        onOpen: Function4<Any?, Any?, Any?, Any?, Any?>?,
        header: Function<*>?,
        onRefresh: ClickAction?,
        onDismissMessage: ClickAction?,
        onOpenContinueWatching: Function1<Any?, Any?>?,
        overlay: Function<*>?,
        itemConfig: ItemConfig?,
        onRemoveFromContinue: Function1<Any?, Any?>?,
        onMarkPlayed: Function1<Any?, Any?>?,
        onFavorite: Function1<Any?, Any?>?,
        paletteStyle: PaletteStyle?,
        footer: Function<*>?,
    ) {
        // The rows fade in one after another; after the longest fade the list counts as entered
        // and later rows show at once.
        val entered = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            delay(PulseAnimations.DURATION_MILLIS)
            entered.value = true
        }
        val heroItems = uiState.heroItems
        val pagerState = rememberPagerState { heroItems.size }
        val content = HomeScreenContent(
            uiState, uiState.showHeroCarousel, expandedHero, uiState.continueWatching, uiState.sections,
            onAddServer, if (expandedHero) 520f else 420f, entered, heroItems, pagerState, onItemClick, onOpen,
            uiState.libraryEntries, uiState.selectedScopeKey, paletteStyle ?: PaletteStyle.Default,
            onOpenContinueWatching, onRemoveFromContinue, onMarkPlayed, onFavorite, itemConfig ?: ItemConfig.DEFAULT,
        )
        Column(Modifier.fillMaxSize()) {
            Slot(header)
            val message = uiState.message
            if (message != null) {
                Text(
                    message,
                    Modifier.fillMaxWidth().clickable { onDismissMessage?.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MiuixTheme.colorScheme.primary,
                    fontSize = 13.sp,
                )
            }
            val updated = uiState.lastUpdatedLabel
            if (uiState.isRefreshing || !updated.isNullOrEmpty()) {
                Text(
                    if (uiState.isRefreshing) "正在刷新…" else updated.orEmpty(),
                    Modifier.fillMaxWidth().clickable(enabled = !uiState.isRefreshing) { onRefresh?.invoke() }
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    color = MiuixTheme.colorScheme.onBackgroundVariant,
                    fontSize = 12.sp,
                )
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                LazyColumn(Modifier.fillMaxSize()) { content.invoke(this) }
                Slot(overlay)
            }
            Slot(footer)
        }
    }
}
