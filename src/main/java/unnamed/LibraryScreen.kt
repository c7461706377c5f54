package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.platform.LocalContext
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.overlay.OverlayBottomSheet
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.lantatro.streama.R
import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.navigation.`StreamaRoute$AddServer`
import com.lantatro.streama.navigation.`StreamaRoute$Detail`
import com.lantatro.streama.navigation.`StreamaRoute$DownloadManager`
import com.lantatro.streama.navigation.`StreamaRoute$EditMediaServer`
import com.lantatro.streama.navigation.`StreamaRoute$EditServerIcon`
import com.lantatro.streama.navigation.`StreamaRoute$LibraryFeed`
import com.lantatro.streama.navigation.`DetailRouteEntry$Source`
import kotlinx.coroutines.flow.combine
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavKey
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The 媒体库 tab: the first commit's frame (UrlUtils.ScreenContent, called by LibraryScreenLambda
 * with the home and library view models) is lost; this is it, written from that call and the view
 * models it names. Each stored server (LibraryPrefContext's server list) with its libraries as the
 * server's home cache holds them (the section HomeRepository2 saved for each of the server's views, under the
 * server's "media_server:<type>:<id>" key or the older "emby:<id>"), then the local favourites and
 * playback history of LibraryViewModel. A library opens its feed (StreamaRoute$LibraryFeed) through
 * onItemClick; a favourite or history entry goes to onFavoriteClick / onHistoryClick; with no
 * server, onClick adds one.
 */
object LibraryScreen {

    /** The tab page in the main frame: LibraryScreenLambda over the graph's view models. */
    @Composable
    @JvmStatic
    fun LibraryPage(onNavigate: (NavKey) -> Unit) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val homeViewModel: HomeViewModel = viewModel(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
        val libraryViewModel: LibraryViewModel = viewModel(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
        val page = remember(homeViewModel, libraryViewModel) {
            LibraryScreenLambda(
                true, null, { onNavigate(`StreamaRoute$AddServer`("EMBY")) }, null, null,
                { route -> onNavigate(route as NavKey) },
                { record -> onNavigate(sourceDetail((record as LocalFavoriteRecord).sourceId, record.mediaId, record.detailLocator, record.title, record.posterUrl)) },
                { row -> (row as LocalPlaybackHistoryRow).let { onNavigate(sourceDetail(it.sourceId, it.mediaId, it.detailLocator, it.title, it.posterUrl)) } },
                null, null, null, null, null, null,
                homeViewModel, libraryViewModel, 0,
            )
        }
        page.invoke(ComposerImpl.wrap(currentComposer), 0)
    }

    /**
     * The tab's top bar actions (the frame's bar, NavigationComponents): the 下载管理 button, drawn
     * with the first commit's library top bar icon (ThemedIconContent kind 21: the download manager
     * icon, R.string.library_download_manager), opens the download manager.
     */
    @Composable
    @JvmStatic
    fun TopBarActions(onNavigate: (NavKey) -> Unit) {
        val colors = MiuixTheme.colorScheme
        IconButton(onClick = { onNavigate(`StreamaRoute$DownloadManager`.INSTANCE) }) {
            ThemedIconContent(colors, 21).invoke(ComposerImpl.wrap(currentComposer), 0)
        }
    }

    /**
     * A local favourite's or history entry's detail page: the item of its source (INFERRED: the
     * entry's detail locator is handed over as the source's payload, as DetailViewModel's source
     * loader takes it).
     */
    @JvmStatic
    fun sourceDetail(sourceId: String, mediaId: String, detailLocator: String?, title: String, posterUrl: String?): NavKey =
        `StreamaRoute$Detail`(`DetailRouteEntry$Source`(sourceId, mediaId, null, null, null, detailLocator, title, posterUrl) as DetailRouteEntry, null)

    /**
     * The frame's body. Only [enabled], the open callbacks and the two view models are read; the
     * other slots of the first commit's call (header, content, footer, search, sort, refresh,
     * more, select, overlay) have no caller that fills them.
     */
    @Composable
    internal fun LibraryContent(
        enabled: Boolean,
        onAddServer: (() -> Any?)?,
        onItemClick: ((Any?) -> Any?)?,
        onFavoriteClick: ((Any?) -> Any?)?,
        onHistoryClick: ((Any?) -> Any?)?,
        homeViewModel: HomeViewModel,
        libraryViewModel: LibraryViewModel,
    ) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val servers: LibraryPrefContext = viewModel(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
        val state by servers.state.collectAsState()
        val favorites by libraryViewModel.favoritesState.collectAsState()
        val history by libraryViewModel.historyState.collectAsState()
        val cards = (state.screenState as? ServerListContent)?.cards.orEmpty()
        val colors = MiuixTheme.colorScheme
        // The server whose sheet (服务器操作) is open, and the one whose password form is open.
        var sheetServerId by remember { mutableStateOf<String?>(null) }
        var passwordServerId by remember { mutableStateOf<String?>(null) }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = enabled,
        ) {
            if (state.screenState is ServerListContent && cards.isEmpty()) {
                item(key = "no_server") {
                    Column(
                        Modifier.fillMaxWidth().padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text(stringResource(R.string.home_empty_no_server), color = colors.onSurfaceVariantSummary)
                        if (onAddServer != null) {
                            Button(onClick = { onAddServer() }, enabled = enabled) {
                                Text(stringResource(R.string.library_add_server))
                            }
                        }
                    }
                }
            }
            for (card in cards) {
                item(key = "server:" + card.serverId) {
                    ServerLibraries(card, homeViewModel, enabled, onItemClick) { sheetServerId = card.serverId }
                }
            }
            if (favorites.isNotEmpty()) {
                item(key = "favorites") {
                    LocalShelf(stringResource(R.string.hot_tab_favorites), favorites, enabled, { it.mediaKey }, { it.title }, { it.posterUrl }) {
                        onFavoriteClick?.invoke(it)
                    }
                }
            }
            if (history.isNotEmpty()) {
                item(key = "history") {
                    LocalShelf(stringResource(R.string.hot_source_history_title), history, enabled, { it.playbackKey }, { it.title }, { it.posterUrl }) {
                        onHistoryClick?.invoke(it)
                    }
                }
            }
        }
        cards.firstOrNull { it.serverId == sheetServerId }?.let { card ->
            ServerSheet(card, servers, onItemClick, onClose = { sheetServerId = null }, onChangePassword = { passwordServerId = card.serverId })
        }
        cards.firstOrNull { it.serverId == passwordServerId }?.let { card ->
            PasswordSheet(card, servers) { passwordServerId = null }
        }
    }

    /**
     * The first commit's server sheet (SettingsComposables.ResultSheet) for [card], with the frame's
     * callbacks (the frame, UrlUtils.ScreenContent, is lost; written from ResultSheet's slots and
     * the server list's view model): 重新登录 (its result as a toast, INFERRED), 修改图标 (the
     * EditServerIcon route), 编辑 (EditMediaServer: the edit route the first commit pushes; its
     * EditEmbyServer has no constructor but the deserializer's), 删除, 隐藏聚合 (the switches), 修改密码
     * (the password form), 获取线路 (shown when the server answers), the line probe and a line's tap
     * (the line in use). A route goes out through [onNavigate] (backStack.add).
     */
    @Composable
    private fun ServerSheet(
        card: LibraryServerCardModel,
        servers: LibraryPrefContext,
        onNavigate: ((Any?) -> Any?)?,
        onClose: () -> Unit,
        onChangePassword: () -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val id = card.serverId
        val probe: suspend (Any?) -> Any? = { report ->
            @Suppress("UNCHECKED_CAST")
            servers.refreshLines(id, report as suspend (EmbyLineEntity, LineStatusUi) -> Unit)
        }
        val fetchLines: suspend () -> Any? = { servers.importExtensionLines(id) }
        val check: suspend () -> Any? = { servers.checkServerAvailable(id) }
        @Suppress("UNCHECKED_CAST")
        SettingsComposables.ResultSheet(
            card,
            { onClose() },
            { scope.launch { android.widget.Toast.makeText(context, servers.reLogin(id).message, android.widget.Toast.LENGTH_SHORT).show() } },
            { onChangePassword() },
            (probe as Any) as Function2<Any?, Any?, Any?>,
            { row: Any? -> scope.launch { servers.selectLine(id, (row as ServerRowModel).id) } },
            (fetchLines as Any) as Function1<Any?, Any?>,
            (check as Any) as Function1<Any?, Any?>,
            { onClose(); onNavigate?.invoke(`StreamaRoute$EditServerIcon`(id)) },
            { page: Any?, hidden: Any? -> scope.launch { servers.setHiddenFrom(id, page as HiddenFilter, hidden as Boolean) } },
            { onClose(); onNavigate?.invoke(`StreamaRoute$EditMediaServer`(id)) },
            { onClose(); servers.viewModelScope.launch { servers.removeServer(id) } },
            // item's change state "uncertain" (8), as the sheet's restart passes it (updateChangedFlags(9)):
            // ResultSheet then asks its slot on every pass.
            ComposerImpl.wrap(currentComposer), 8,
        )
    }

    /**
     * The password form (PasswordDialogContent kind 0) in a bottom sheet, for [card]: the server's
     * password change (LibraryPrefContext.changePassword); a failure shows its message in the form.
     * INFERRED: the sheet that holds it and its line under the title.
     */
    @Composable
    private fun PasswordSheet(card: LibraryServerCardModel, servers: LibraryPrefContext, onClose: () -> Unit) {
        val scope = rememberCoroutineScope()
        val scroll = rememberScrollState()
        val colors = MiuixTheme.colorScheme
        val current = remember(card.serverId) { mutableStateOf<Any?>("") }
        val new = remember(card.serverId) { mutableStateOf<Any?>("") }
        val confirm = remember(card.serverId) { mutableStateOf<Any?>("") }
        val error = remember(card.serverId) { mutableStateOf<Any?>(null) }
        val submitting = remember(card.serverId) { mutableStateOf<Any?>(false) }
        val submit: suspend (String, String) -> Any? = { currentText, newText -> servers.changePassword(card.serverId, currentText, newText) }
        OverlayBottomSheet(show = true, backgroundColor = colors.background, onDismissRequest = onClose) {
            @Suppress("UNCHECKED_CAST")
            PasswordDialogContent(
                Modifier.fillMaxWidth(), scroll, colors, current, new, confirm,
                card.serverName + (card.username?.let { " · $it" } ?: ""), error, { onClose() }, submitting, scope,
                (submit as Any) as Function3<Any?, Any?, Any?, Any?>,
            ).invoke(ComposerImpl.wrap(currentComposer), 0)
        }
    }

    /** One server: its name (with "未连接" while it is not connected) and its libraries, or "媒体库为空". */
    @Composable
    private fun ServerLibraries(
        card: LibraryServerCardModel,
        homeViewModel: HomeViewModel,
        enabled: Boolean,
        onItemClick: ((Any?) -> Any?)?,
        onOpenActions: () -> Unit,
    ) {
        val colors = MiuixTheme.colorScheme
        val scopeKey = "media_server:" + card.providerType.value + ":" + card.serverId
        val entries by remember(card.serverId, scopeKey) {
            combine(homeViewModel.mediaRepository.observe(scopeKey), homeViewModel.mediaRepository.observe("emby:" + card.serverId)) { own, emby ->
                ((own ?: emby) as HomeCacheEntryEntity?)?.let { HomeCacheMapper.toPayload(it).sections.orEmpty().filterIsInstance<HomeMediaSection>().map { s -> HomeLibraryEntry(s.id, s.title, s.subtitle, "") } }.orEmpty()
            }
        }.collectAsState(initial = emptyList())
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    if (card.isConnected) card.serverName else card.serverName + " · 未连接",
                    modifier = Modifier.weight(1f),
                    color = colors.onSurface,
                    style = MiuixTheme.textStyles.title4,
                )
                // The server card's 服务器操作 button (ThemedIconContent kind 24) opens the server sheet.
                IconButton(onClick = onOpenActions, enabled = enabled) {
                    ThemedIconContent(colors, 24).invoke(ComposerImpl.wrap(currentComposer), 0)
                }
            }
            if (entries.isEmpty()) {
                Text(
                    stringResource(R.string.library_empty_media),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colors.onSurfaceVariantSummary,
                    style = MiuixTheme.textStyles.body2,
                )
            } else {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(entries, key = { it.id }) { entry ->
                        Surface(
                            onClick = { onItemClick?.invoke(`StreamaRoute$LibraryFeed`(entry.id, entry.title, card.serverId)) },
                            enabled = enabled,
                            modifier = Modifier.width(140.dp),
                            shape = SmoothShapes.cardShape,
                            color = colors.surfaceContainer,
                        ) {
                            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                                Text(entry.title, color = colors.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.body1)
                                if (entry.supportingText.isNotEmpty()) {
                                    Text(entry.supportingText, color = colors.onSurfaceVariantSummary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.footnote1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** A titled row of posters (local favourites or history), newest first as the view model lists them. */
    @Composable
    private fun <T : Any> LocalShelf(
        title: String,
        entries: List<T>,
        enabled: Boolean,
        keyOf: (T) -> String,
        titleOf: (T) -> String,
        posterOf: (T) -> String?,
        onOpen: (T) -> Unit,
    ) {
        val colors = MiuixTheme.colorScheme
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, modifier = Modifier.padding(horizontal = 16.dp), color = colors.onSurface, style = MiuixTheme.textStyles.title4)
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(entries, key = keyOf) { entry ->
                    Surface(onClick = { onOpen(entry) }, enabled = enabled, modifier = Modifier.width(108.dp), shape = SmoothShapes.cardShape, color = colors.surfaceContainer) {
                        Column {
                            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(SmoothShapes.cardShape)) {
                                val poster = posterOf(entry)
                                if (poster != null) {
                                    AsyncImage(model = poster, contentDescription = titleOf(entry), modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                                }
                            }
                            Text(
                                titleOf(entry),
                                modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                                color = colors.onSurface,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                style = MiuixTheme.textStyles.footnote1,
                            )
                        }
                    }
                }
            }
        }
    }
}
