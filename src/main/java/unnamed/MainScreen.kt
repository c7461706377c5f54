/*
 * Hosts the app's navigation. MainContent keeps a Compose state list of NavKey routes that starts
 * at the main route, and NavDisplay renders its top entry by matching the route's class to a
 * screen call. Each screen gets callbacks that push a route onto that list or pop its top one, and
 * every pop shown is guarded, so the bottom main route stays. Addresses from outside (a local
 * video, a stremio link, a stream link queued on StreamLinkViewModel) become routes inside
 * LaunchedEffect blocks and are then consumed. The MainScreen object holds the helpers these
 * blocks and callbacks share, and the graph's settings store is provided to every screen through
 * LocalThemeSettingsStore.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.navigation.`StreamaRoute$AddServer`
import com.lantatro.streama.navigation.`StreamaRoute$CustomHomePageSettings`
import com.lantatro.streama.navigation.`StreamaRoute$Detail`
import com.lantatro.streama.navigation.`StreamaRoute$DownloadManager`
import com.lantatro.streama.navigation.`StreamaRoute$OfflineLibrary`
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import com.lantatro.streama.navigation.`StreamaRoute$EditEmbyServer`
import com.lantatro.streama.navigation.`StreamaRoute$EditMediaServer`
import com.lantatro.streama.navigation.`StreamaRoute$EditServerIcon`
import com.lantatro.streama.navigation.`StreamaRoute$EmbyServerLibrarySettings`
import com.lantatro.streama.navigation.`StreamaRoute$FavoritesCategoryList`
import com.lantatro.streama.navigation.`StreamaRoute$FavoritesOverview`
import com.lantatro.streama.navigation.`StreamaRoute$HomeContinueWatchingAll`
import com.lantatro.streama.navigation.`StreamaRoute$HomeComponentEdit`
import com.lantatro.streama.navigation.`StreamaRoute$HomeSectionViewAll`
import com.lantatro.streama.navigation.`StreamaRoute$IconPacks`
import com.lantatro.streama.navigation.`StreamaRoute$LibraryFeed`
import com.lantatro.streama.navigation.`StreamaRoute$LibraryGenre`
import com.lantatro.streama.navigation.`StreamaRoute$LibrarySectionViewAll`
import com.lantatro.streama.navigation.`StreamaRoute$LocalSourceHistory`
import com.lantatro.streama.navigation.`StreamaRoute$Main`
import com.lantatro.streama.navigation.`StreamaRoute$PersonFavoriteWorks`
import com.lantatro.streama.navigation.`StreamaRoute$PersonWorks`
import com.lantatro.streama.navigation.PersonWorkRouteItem
import com.lantatro.streama.navigation.`StreamaRoute$Player`
import com.lantatro.streama.navigation.`StreamaRoute$Search`
import com.lantatro.streama.navigation.`StreamaRoute$SearchServerResults`
import com.lantatro.streama.navigation.`StreamaRoute$SettingsSection`
import com.lantatro.streama.navigation.`StreamaRoute$StremioAddonCatalog`
import com.lantatro.streama.navigation.`StreamaRoute$StremioAddonDetail`
import com.lantatro.streama.navigation.`StreamaRoute$SubtitleSearch`
import com.lantatro.streama.navigation.`StreamaRoute$TmdbDiscover`
import com.lantatro.streama.navigation.`DetailRouteEntry$Tmdb`
import com.lantatro.streama.navigation.`StreamaRoute$TraktAuth`
import com.lantatro.streama.navigation.`StreamaRoute$TraktStatistics`
import com.lantatro.streama.navigation.`StreamaRoute$WidgetDetail`
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.nav.core.NavDisplay
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavKey

/**
 * The app's single screen below the activity: a back stack of routes that starts at the main
 * route (the tabs), and what MainActivity hands over from intents (a local video, a stremio
 * add-on address, a stream link) opened on it.
 */
object MainScreen {

    /**
     * Form in which the activity's content lambda calls [MainContent] with its composer: changed
     * flags and composer first, then the two consumers and the two handed-over addresses.
     */
    @JvmStatic
    fun MainContent(
        changed: Int,
        composer: Composer,
        onVideoConsumed: () -> Unit,
        onStremioConsumed: () -> Unit,
        videoUri: String?,
        stremioUrl: String?,
    ) {
        // The lambda captures the four arguments. It relies on a @Composable () -> Unit being
        // callable at runtime as a function of (Composer, Int), which is the form the cast on the
        // next step uses.
        val content: @Composable () -> Unit = {
            MainContent(videoUri, stremioUrl, onVideoConsumed, onStremioConsumed)
        }
        // The caller's composer and changed flags are handed straight to the lambda's body. This
        // is what lets code that holds only a Composer run MainContent as if it were called from
        // composable code.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * A stremio:// link's add-on address (BackgroundTask kind 12, moved here; that kind hands on to
     * it): kept for the script sources page, which opens its add-on dialog on it, and that page
     * pushed; then the activity's address is cleared.
     */
    @JvmStatic
    fun openStremioLink(item: String?, push: (NavKey) -> Unit, onConsumed: () -> Unit) {
        // A null address means nothing was handed over. In that case no pending URL is stored, no
        // route is pushed and onConsumed is not called, so the activity's state is left as it is.
        if (item != null) {
            // The URL is stored before navigating to the script sources section.
            ScriptImportRequest.pendingUrl = item
            // The pushed SettingsSection route is rendered by MainContent's SettingsRouter branch
            // with section id "script_sources". That page finds the address already stored in
            // ScriptImportRequest.pendingUrl.
            push(`StreamaRoute$SettingsSection`("script_sources"))
            // onConsumed runs only after the push, so the address is cleared once the page is
            // already on the stack. If clearing turns the activity's address to null, the effect
            // keyed on it restarts and this helper then does nothing.
            onConsumed()
        }
    }

    /**
     * An add-on catalog (the first of the catalog identities a catalog row hands on) as a home
     * section with its paging source, read as the home page reads a catalog row
     * (HomeContentRepository.loadPageRow, a SourceCatalog row keyed by the catalog); null when the
     * catalog's first page can't be read.
     */
    suspend fun catalogSection(repository: HomeContentRepository, identities: List<*>, title: String): HomeMediaSection? {
        // Only the first identity is used. An empty list makes first() throw
        // NoSuchElementException, and an element of another type makes the cast throw
        // ClassCastException; neither is caught here. The encoded key serves as both the row's id
        // and its source key.
        val key = encodeSourceCatalogIdentity(identities.first() as SourceCatalogIdentity)
        // Enabled, no params, no layout (mask bits 256 and 512): a plain poster row.
        val row = WidgetPageRowConfig(key, title, key, CustomHomeSourceType.SourceCatalog, true, emptyMap<String, String>(), null, null, 256 or 512)
        // A row that fails to load comes back as null rather than an exception. The add-on page's
        // click handler then pushes no route.
        return repository.loadPageRow(row).getOrNull()
    }

    /**
     * Player route for one address: a local video by [localFilePath], or a stream link by
     * [streamUrl]; the address also serves as the media id. Every other field keeps its default
     * (defaults-constructor mask: a set bit takes the default, bit i for field i).
     */
    @JvmStatic
    fun playerRoute(localFilePath: String?, streamUrl: String?): `StreamaRoute$Player` {
        // The constructor mask has bits 0 through 28 set, so every field those bits cover takes
        // its default. Worked value: (1 shl 29) - 1 = 536870911 = 0x1FFFFFFF.
        val allDefaults = (1 shl 29) - 1
        // Bit 0 is the first field, the route id, which is always passed. It therefore starts in
        // the kept set.
        var keep = 1
        // Bit 8 is the ninth field, localFilePath. It is kept only when a local path is given, so
        // a stream link leaves that field at its default.
        if (localFilePath != null) keep = keep or (1 shl 8)
        // Bit 10 is the eleventh field, streamUrl. It is kept only for a stream link.
        if (streamUrl != null) keep = keep or (1 shl 10)
        // At least one address must be non-null, or the !! throws NullPointerException. Worked
        // case for a local video: keep = 1 or 256 = 257, and the mask is 0x1FFFFFFF and 257.inv()
        // = 0x1FFFFEFE. Fields 0 and 8 take the passed values and all other covered fields take
        // their defaults. When both addresses are given, the local path becomes the id and both
        // bits are kept.
        return `StreamaRoute$Player`(
            localFilePath ?: streamUrl!!, null, null, null, null, null, null, null,
            localFilePath, null, streamUrl, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            allDefaults and keep.inv(),
        )
    }
}

/**
 * The app's settings store as the screens read it (the first commit's LocalThemeSettingsStore:
 * PoolHolder.pool and its other names); MainContent provides the graph's instance.
 */
val LocalThemeSettingsStore = staticCompositionLocalOf<SettingsStore2> {
    // Any read of the local outside a CompositionLocalProvider that supplies it runs this factory
    // and throws. Because the local is static, a newly provided value recomposes the whole
    // provided content rather than only the places that read it.
    throw IllegalStateException("LocalThemeSettingsStore not provided. Wrap your content in CompositionLocalProvider.")
}

/**
 * The back stack starts at the main route. A handed-over video or stream link is pushed as a
 * player route and then consumed, so it opens once; a stremio address opens the script sources
 * page's add-on dialog on it.
 * System back pops one route while more than one is on the stack.
 */
@Composable
fun MainContent(
    videoUri: String?,
    stremioUrl: String?,
    onVideoConsumed: () -> Unit,
    onStremioConsumed: () -> Unit,
) {
    // remember keeps the same list across recompositions, and mutableStateListOf makes each add or
    // removeAt recompose NavDisplay. The list is not saved, so when the composition is created
    // anew the stack starts again at the main route alone.
    val backStack = remember { mutableStateListOf<NavKey>(`StreamaRoute$Main`.INSTANCE) }

    // The effect is keyed on videoUri, so it restarts only when the address changes.
    // Recompositions with the same address do not push the player again.
    LaunchedEffect(videoUri) {
        if (videoUri != null) {
            // The video address goes in as localFilePath. That makes it the player route's id and
            // keeps mask bit 8.
            backStack.add(MainScreen.playerRoute(videoUri, null))
            // onConsumed runs after the push. If the activity then clears the address to null, the
            // restarted effect finds null and pushes nothing.
            onVideoConsumed()
        }
    }

    // The cast throws ClassCastException if the application context is not an Application. The
    // value is captured by the settings remember key below and by the add-on page's click handler,
    // which reach the app's component graph through it.
    val application = LocalContext.current.applicationContext as Application
    // This effect is keyed on stremioUrl like the video effect above. The helper ignores null, so
    // the effect's first run with no address does nothing.
    LaunchedEffect(stremioUrl) {
        // The push lambda appends to the same back stack that NavDisplay renders, so the settings
        // page opens on top of the current route.
        MainScreen.openStremioLink(stremioUrl, { backStack.add(it) }, onStremioConsumed)
    }

    // The same instance MainActivity queues links on: both are keyed by class in the activity's
    // ViewModelStore.
    val streamLinks: StreamLinkViewModel = viewModel()
    // Each new pendingLink value recomposes this function and restarts the effect keyed on it
    // below.
    val pendingLink by streamLinks.pendingLink.collectAsState()
    // The collected value only triggers the effect. consumeLink decides what opens, and a link it
    // hands out is pushed once by this effect.
    LaunchedEffect(pendingLink) {
        val link = streamLinks.consumeLink()
        // consumeLink returns null when no link is queued, for example on the first run. In that
        // case nothing is pushed.
        if (link != null) {
            // Stream links go in as streamUrl, so mask bit 10 is kept and the link also serves as
            // the route id.
            backStack.add(MainScreen.playerRoute(null, link))
        }
    }

    // Keyed on application, the store is taken from the graph once and reused on recomposition
    // instead of calling the provider each time. Either cast throws ClassCastException if the
    // application or its graph has another type.
    val settingsStore = remember(application) {
        ((application as StreamaApplication).get() as AppComponent).settingsStoreProvider.get() as SettingsStore2
    }
    // Every screen NavDisplay renders below sees this store as LocalThemeSettingsStore.current.
    CompositionLocalProvider(LocalThemeSettingsStore provides settingsStore) {
        // System back pops only while more than one route is stacked, so back on the main route
        // does nothing here. Each route class gets its screen in the when below; a route class the
        // when does not list renders nothing.
        NavDisplay(
            backStack = backStack,
            onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
        ) { key ->
            NavEntry(key) { route ->
                when (route) {
                    is `StreamaRoute$Main` -> NavigationComponents.MainScaffold(onNavigate = { backStack.add(it) })
                    is `StreamaRoute$Detail` -> detailScreen(
                        route.entryId,
                        route.serverName ?: "",
                        DetailRouteMapper.toState(route.entry),
                        route.motionKey?.let { CallbackArg(it.originScope, it.serverId, it.mediaId, ImageType.valueOf(it.imageRole)) },
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenItem = { id -> backStack.add(`StreamaRoute$Detail`(id, route.serverName, null)) },
                        onOpenSource = { personId, name, serverId ->
                            backStack.add(`StreamaRoute$PersonFavoriteWorks`(personId, name, serverId))
                        },
                        onOpenList = { serverId, genre -> backStack.add(`StreamaRoute$LibraryGenre`(serverId, genre)) },
                        onOpenPlayer = { url, _ -> backStack.add(MainScreen.playerRoute(null, url)) },
                        onPlayRequest = { target -> backStack.add(target.toPlayerRoute()) },
                    )
                    is `StreamaRoute$LibraryFeed` -> LibraryFeedKt.LibraryFeedScreen(
                        route.categoryId, route.title, route.serverId, null,
                        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { id: Any?, motionKey: Any? ->
                            backStack.add(`StreamaRoute$Detail`(id as String, route.serverId, (motionKey as CallbackArg?)?.let { DetailRouteMapper.toMotionKey(it) }))
                        },
                        { _: Any?, _: Any?, _: Any? -> },
                        ComposerImpl.wrap(currentComposer), 0, 24,
                    )
                    is `StreamaRoute$LibraryGenre` -> LibraryFeedKt.LibraryFeedScreen(
                        "genre", route.genreName, route.serverId, route.genreName,
                        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { id: Any?, motionKey: Any? ->
                            backStack.add(`StreamaRoute$Detail`(id as String, route.serverId, (motionKey as CallbackArg?)?.let { DetailRouteMapper.toMotionKey(it) }))
                        },
                        { _: Any?, _: Any?, _: Any? -> },
                        ComposerImpl.wrap(currentComposer), 12582918, 8,
                    )
                    is `StreamaRoute$HomeContinueWatchingAll` -> HomeUiComponents.HomeContinueWatchingAllScreen(
                        route.scopeKey,
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { item: Any?, _: Any?, _: Any? -> HomeTab.detailRoute(item)?.let { backStack.add(it) } },
                        route.instanceId, null,
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$LibrarySectionViewAll` -> AppUtilsKt.LibrarySectionScreen(
                        route.categoryId, route.title, route.serverId, route.sortBy, route.sortOrder,
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { id: Any?, motionKey: Any? ->
                            backStack.add(`StreamaRoute$Detail`(id as String, route.serverId, (motionKey as CallbackArg?)?.let { DetailRouteMapper.toMotionKey(it) }))
                        },
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$TraktStatistics` -> AppUtilsKt.MainScreenScaffold(
                        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }, null, null,
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                    // The subtitle sheet's 管理字幕字体 opens the 字幕 settings page, whose font card imports and deletes fonts (INFERRED target).
                    is `StreamaRoute$Player` -> playerScreen(route, onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onManageSubtitleFonts = { backStack.add(`StreamaRoute$SettingsSection`("subtitle")) })
                    is `StreamaRoute$HomeSectionViewAll` -> CollectionUtils2.homeSectionScreen(
                        route.section,
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { item: Any?, _: Any?, _: Any? -> HomeTab.detailRoute(item)?.let { backStack.add(it) } },
                        route.instanceId, null,
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$Search` -> DanmakuSettingsUi.SearchRoute(
                        { item: Any?, key: Any? ->
                            val card = item as ItemModel
                            // Server items open their Detail page; widget and source items carry an episodeLink, a source item's
                            // ref opening the source's Detail page.
                            val link = card.episodeLink
                            // A card with no episodeLink is opened as a server item. Its id and
                            // serverName go into a Detail route, and the passed key, when present,
                            // becomes the motion key.
                            if (link == null) {
                                // A null key yields a Detail route without a motion key, because
                                // the safe call skips the mapping.
                                backStack.add(`StreamaRoute$Detail`(card.id, card.serverName, (key as CallbackArg?)?.let { DetailRouteMapper.toMotionKey(it) }))
                            } else if (link is SourceRefLink) {
                                // The ref's JSON is URL-encoded in UTF-8 after a "sourceref:"
                                // prefix, so it travels as one id string. Example: {"id":"x"}
                                // becomes sourceref:%7B%22id%22%3A%22x%22%7D. When
                                // sourceRefDetailRoute gives null nothing is pushed, and links of
                                // any other type push nothing.
                                sourceRefDetailRoute("sourceref:" + java.net.URLEncoder.encode(link.refJson, "UTF-8"), card.title, card.posterUrl)?.let { backStack.add(it) }
                            }
                        },
                        { serverId: Any?, serverName: Any?, query: Any? ->
                            backStack.add(`StreamaRoute$SearchServerResults`(serverId as String, serverName as String, query as String))
                        },
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        null,
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$SettingsSection` -> SettingsRouterPage.SettingsRouter(
                        route.sectionId,
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        ComposableSlot { key -> backStack.add(`StreamaRoute$SettingsSection`(key as String)) },
                        // The script sources page (组件管理): a script source opens its WidgetDetail page, an add-on its
                        // StremioAddonDetail page, the add sheet's third entry the add-on directory. INFERRED pushes.
                        ComposableSlot { id -> backStack.add(`StreamaRoute$WidgetDetail`(id as String)) },
                        ComposableSlot { id -> backStack.add(`StreamaRoute$StremioAddonDetail`(id as String)) },
                        ClickAction { backStack.add(`StreamaRoute$StremioAddonCatalog`.INSTANCE) },
                        ClickAction { backStack.add(`StreamaRoute$TraktAuth`.INSTANCE) },
                        null,
                        ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$IconPacks` -> IconSourceScreens.ImportScreen(
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        null, ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$AddServer` -> ServerForms.ServerForm(
                        serverType = runCatching { ServerType.valueOf(route.serverType) }.getOrDefault(ServerType.EMBY),
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                    )
                    is `StreamaRoute$EditEmbyServer` -> ServerForms.EditServerForm(route.serverId) {
                        // The form's trailing callback pops one route, with the same guard as
                        // every other pop, so the stack returns to the page that opened the form.
                        if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                    }
                    is `StreamaRoute$EditMediaServer` -> ServerForms.EditServerForm(route.serverId) {
                        // This route uses the same edit form and pop as the Emby edit route; only
                        // the route type differs.
                        if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                    }
                    is `StreamaRoute$TraktAuth` -> TraktAccountScreen.Screen(
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenStatistics = { backStack.add(`StreamaRoute$TraktStatistics`.INSTANCE) },
                    )
                    is `StreamaRoute$SearchServerResults` -> SearchServerResultsScreen.Screen(
                        route.serverId, route.serverName, route.query,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenItem = { card, key ->
                            // As the search page opens a server card: its serverName carries the server id.
                            backStack.add(`StreamaRoute$Detail`(card.id, card.serverName, key?.let { DetailRouteMapper.toMotionKey(it) }))
                        },
                    )
                    is `StreamaRoute$OfflineLibrary` -> MediaScreens.ScaffoldScreen(
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { media: Any? -> backStack.add(MainScreen.playerRoute((media as OfflineMediaEntity).localFilePath, null)) },
                        0, null, null, ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$DownloadManager` -> MediaScreens.ScaffoldScreen(
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { media: Any? -> backStack.add(MainScreen.playerRoute((media as OfflineMediaEntity).localFilePath, null)) },
                        1, null, null, ComposerImpl.wrap(currentComposer), 0,
                    )
                    is `StreamaRoute$FavoritesOverview` -> FavoritesScreens.Overview(
                        route.scopeKey,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenItem = { poster -> backStack.add(`StreamaRoute$Detail`(poster.id, poster.serverId, null)) },
                        onOpenPerson = { poster -> backStack.add(`StreamaRoute$PersonFavoriteWorks`(poster.id, poster.name ?: "", poster.serverId)) },
                        // RouteContent case 14: the category by its constant name, the overview's density passed on.
                        onOpenCategory = { serverId, category ->
                            backStack.add(`StreamaRoute$FavoritesCategoryList`(16, serverId, category.name, category.apiName, route.layoutDensity))
                        },
                    )
                    is `StreamaRoute$FavoritesCategoryList` -> FavoritesScreens.CategoryList(
                        route.serverId, MediaCategory.valueOf(route.category), route.title,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenItem = { poster -> backStack.add(`StreamaRoute$Detail`(poster.id, poster.serverId, null)) },
                        onOpenPerson = { poster -> backStack.add(`StreamaRoute$PersonFavoriteWorks`(poster.id, poster.name ?: "", poster.serverId)) },
                    )
                    is `StreamaRoute$LocalSourceHistory` -> SourceHistoryScreen.Screen(
                        route.sourceKey,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onPlay = { item, _ -> HotPlayRoutes.playerRoute(item)?.let { backStack.add(it) } },
                        onOpenServerItem = { itemId, serverId -> backStack.add(`StreamaRoute$Detail`(itemId, serverId, null)) },
                    )
                    is `StreamaRoute$PersonWorks` -> PersonWorksScreens.TitledList(
                        route.personName, route.sectionTitle,
                        // RouteContent case 0: one DetailRelatedItem per work, in the route's order.
                        route.items.map { (it as PersonWorkRouteItem).let { work -> DetailRelatedItem(work.id, work.title, work.supportingText, work.imageUrl) } },
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenItem = { id -> backStack.add(`StreamaRoute$Detail`(id, route.serverId, null)) },
                    )
                    is `StreamaRoute$PersonFavoriteWorks` -> PersonWorksScreens.FavoriteWorks(
                        route.personId, route.personName, route.serverId,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenItem = { id -> backStack.add(`StreamaRoute$Detail`(id, route.serverId, null)) },
                    )
                    // RouteContent case 7: onBack pops; the second callback (BackStackAction kind 8) opens IconPacks.
                    is `StreamaRoute$EditServerIcon` -> ServerIconEditScreen.show(
                        route.serverId,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onOpenIconPacks = { backStack.add(`StreamaRoute$IconPacks`.INSTANCE) },
                    )
                    is `StreamaRoute$SubtitleSearch` -> SubtitleSearchScreen.Screen(
                        route.mediaItemId, route.imdbId, route.tmdbId,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                    )
                    is `StreamaRoute$EmbyServerLibrarySettings` -> HomePageEditorScreens.ServerLibrarySettings(
                        route.serverId, route.serverName,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onEditComponent = { rowId, isHero -> backStack.add(`StreamaRoute$HomeComponentEdit`(route.serverId, rowId, true, isHero)) },
                    )
                    is `StreamaRoute$CustomHomePageSettings` -> HomePageEditorScreens.CustomPageSettings(
                        route.pageId,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        onEditComponent = { rowId, isHero -> backStack.add(`StreamaRoute$HomeComponentEdit`(route.pageId, rowId, false, isHero)) },
                    )
                    // RouteContent case 3: configurableComponentScreen(scopeId, rowId, isEmbyServer, isHero, pop).
                    is `StreamaRoute$HomeComponentEdit` -> configurableComponentScreen(
                        route.scopeId, route.rowId, route.isEmbyServer, route.isHero,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                    )
                    is `StreamaRoute$WidgetDetail` -> WidgetDetailScreen.Screen(
                        route.sourceId,
                        onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                    )
                    // StreamaRouteContent case 21: PluginUiHelpers.PluginDirectoryScreen(onBack, StreamViewModel).
                    is `StreamaRoute$StremioAddonCatalog` -> StremioAddonCatalogScreen.PluginDirectoryScreen(
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        null, ComposerImpl.wrap(currentComposer), 0,
                    )
                    // StreamaRouteContent case 19: the frame is lost; StremioAddonDetailPage.Screen around the
                    // body ComposableLambda2 kind 13. A catalog row opens the catalog's items as a home section's full
                    // list (INFERRED target: the page that lists a source catalog's pages).
                    is `StreamaRoute$StremioAddonDetail` -> {
                        // The scope belongs to this entry's composition. A catalog load still
                        // running is cancelled once the entry leaves composition, for example when
                        // the page is popped.
                        val scope = rememberCoroutineScope()
                        // Each catalog click reads the graph and launches its own load in the
                        // entry's scope, so the page stays responsive while the first page is
                        // fetched.
                        StremioAddonDetailPage.Screen(
                            route.recordId,
                            onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                            onCatalogClick = { identities, name ->
                                val graph = (application as StreamaApplication).get() as AppComponent
                                scope.launch {
                                    // The repository is taken from the graph on each click.
                                    // catalogSection needs a non-empty identity list, and when it
                                    // returns null no HomeSectionViewAll route is pushed.
                                    MainScreen.catalogSection(graph.homeContentRepository.get() as HomeContentRepository, identities as List<*>, name as String)
                                        ?.let { backStack.add(`StreamaRoute$HomeSectionViewAll`(it)) }
                                }
                            },
                        )
                    }
                    // StreamaRouteContent case 15: MediaComponents.MediaScreen(onBack, onMatched, onResult, view model).
                    // A poster found on a server opens that item's Detail page; one not found opens the TMDB Detail page.
                    is `StreamaRoute$TmdbDiscover` -> MediaComponents.MediaScreen(
                        ClickAction { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                        { media: Any?, _: Any?, motion: Any? ->
                            media as MediaItem3
                            // A TMDB result opens a Detail route built from a Tmdb entry carrying
                            // the result's id, title, poster and year. mediaType "tv" maps to "Tv"
                            // and any other value, null included, maps to "Movie".
                            backStack.add(`StreamaRoute$Detail`(
                                `DetailRouteEntry$Tmdb`(media.id, null, null, if (media.mediaType == "tv") "Tv" else "Movie", media.title, media.posterUrl, media.year),
                                (motion as CallbackArg?)?.let { DetailRouteMapper.toMotionKey(it) },
                            ))
                        },
                        { found: Any?, motion: Any? ->
                            val item = (found as ResolvedItem).item
                            // A result matched to a server item opens that item's Detail page by
                            // its id and serverId. The motion key is mapped the same way as for
                            // TMDB results.
                            backStack.add(`StreamaRoute$Detail`(item.id, item.serverId, (motion as CallbackArg?)?.let { DetailRouteMapper.toMotionKey(it) }))
                        },
                        null, ComposerImpl.wrap(currentComposer), 0,
                    )
                    else -> Unit
                }
            }
        }
    }
}
