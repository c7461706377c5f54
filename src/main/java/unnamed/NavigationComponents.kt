package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.Preferences
import com.lantatro.streama.R
import com.lantatro.streama.navigation.`StreamaRoute$Detail`
import com.lantatro.streama.navigation.`StreamaRoute$HomeContinueWatchingAll`
import com.lantatro.streama.navigation.`StreamaRoute$LocalSourceHistory`
import com.lantatro.streama.navigation.`StreamaRoute$Search`
import com.lantatro.streama.navigation.`StreamaRoute$SettingsSection`
import top.yukonga.miuix.kmp.basic.NavigationBar
import top.yukonga.miuix.kmp.basic.NavigationBarItem
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.extended.Search
import top.yukonga.miuix.kmp.nav.core.NavKey

/** Which tab the main screen shows. */
class TabState(initialTab: MainTab) {
    var currentTab: MainTab by mutableStateOf(initialTab)
}

/**
 * The main route's frame: a bottom bar with one item per shown tab and the selected tab's page.
 */
object NavigationComponents {

    /**
     * Shows the tabs in the saved order without the hidden ones (tabs missing from the saved order
     * come first, in default order). The page opens on the saved start page when that tab is
     * shown, else on the first shown tab. Back on another tab than Home goes to Home first.
     */
    @Composable
    @JvmStatic
    fun MainScaffold(onNavigate: (NavKey) -> Unit = {}) {
        val context = LocalContext.current.applicationContext
        val preferences by remember(context) { context.themeDataStore.data }.collectAsState(initial = null)
        val shownTabs = shownTabs(preferences)
        // Saved with the main route's entry, so a route pushed over the tabs returns to the tab it left.
        val tabs = rememberSaveable(saver = Saver<TabState, MainTab>({ it.currentTab }, { TabState(it) })) { TabState(MainTab.Home) }
        var startPageApplied by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(preferences) {
            val saved = preferences ?: return@LaunchedEffect
            if (!startPageApplied) {
                startPageApplied = true
                val startPage = (saved.asMap()[AppPreferenceKeys.startPageKey] as String?)
                    ?.let { name -> runCatching { EnumLookup.valueOf(name) }.getOrNull() }
                tabs.currentTab = startPage?.takeIf { it in shownTabs } ?: shownTabs.first()
            }
        }
        val currentTab = tabs.currentTab
        BackHandler(enabled = currentTab != MainTab.Home) {
            tabs.currentTab = MainTab.Home
        }
        Scaffold(
            // The settings page draws its own top bar titled 设置 (its scaffold), so the frame shows none there.
            topBar = {
                if (currentTab != MainTab.Settings) SmallTopAppBar(
                    title = currentTab.title,
                    // The library tab's bar carries its 下载管理 button (LibraryScreen.TopBarActions).
                    actions = if (currentTab == MainTab.Library) { { LibraryScreen.TopBarActions(onNavigate) } } else null,
                )
            },
            bottomBar = {
                NavigationBar {
                    for (tab in shownTabs) {
                        NavigationBarItem(
                            selected = tab == currentTab,
                            onClick = { tabs.currentTab = tab },
                            icon = tab.icon,
                            label = tab.title,
                        )
                    }
                    // The search entry comes after the tabs (NavigationBarContent2): never selected, it opens Search.
                    NavigationBarItem(
                        selected = false,
                        onClick = { onNavigate(`StreamaRoute$Search`.INSTANCE) },
                        icon = MiuixIcons.Search,
                        label = stringResource(R.string.nav_search),
                    )
                }
            },
        ) { padding ->
            when (currentTab) {
                MainTab.Home -> Box(Modifier.fillMaxSize().padding(padding)) { HomeTab.HomePage(onNavigate) }
                MainTab.Library -> Box(Modifier.fillMaxSize().padding(padding)) { LibraryScreen.LibraryPage(onNavigate) }
                MainTab.Settings -> Box(Modifier.fillMaxSize().padding(padding)) {
                    val autoHideBottomBar by LocalThemeSettingsStore.current.autoHideBottomBarFlow.collectAsState()
                    val onOpen = remember(onNavigate) {
                        object : ComposableSlot {
                            override fun invoke(p1: Any?): Any? = onNavigate(`StreamaRoute$SettingsSection`(p1 as String))
                        }
                    }
                    SettingsMainPage.SettingsItem(autoHideBottomBar, onOpen, ComposerImpl.wrap(currentComposer), 0)
                }
                MainTab.Hot -> Box(Modifier.fillMaxSize().padding(padding)) {
                    // The hot page's callbacks (their shapes: unnamed/HotCallbacks.kt). A server item opens its
                    // Detail page; a server's continue-watching row opens its full list.
                    HotScreen.HotScreenContent(
                        true,
                        { itemId: Any?, serverId: Any?, _: Any?, _: Any?, _: Any?, _: Any? ->
                            (serverId as String?)?.let { onNavigate(`StreamaRoute$Detail`(itemId as String, it, null)) } },
                        { itemId: Any?, serverId: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? ->
                            (serverId as String?)?.let { onNavigate(`StreamaRoute$Detail`(itemId as String, it, null)) } },
                        { _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> },
                        ClickAction { },
                        { sourceKey: Any? -> onNavigate(`StreamaRoute$LocalSourceHistory`(sourceKey as String)) },
                        { scopeKey: Any? -> onNavigate(`StreamaRoute$HomeContinueWatchingAll`(scopeKey as String)) },
                        { item: Any?, _: Any? -> HotPlayRoutes.playerRoute(item)?.let { onNavigate(it) } },
                        { person: Any? -> onNavigate(HotPlayRoutes.personRoute(person)) },
                        { serverId: Any?, serverName: Any?, subTab: Any? -> onNavigate(HotPlayRoutes.favoritesRoute(serverId, serverName, subTab)) },
                        null, null, ComposerImpl.wrap(currentComposer), 0,
                    )
                }
                else -> Box(Modifier.fillMaxSize().padding(padding))
            }
        }
    }

    /** Tabs in bar order from the saved order and hidden set; before settings are read, all tabs. */
    @JvmStatic
    fun shownTabs(preferences: Preferences?): List<MainTab> {
        val savedOrder = (preferences?.asMap()?.get(AppPreferenceKeys.mainNavigationTabOrderKey) as String?).orEmpty()
            .split(",")
            .mapNotNull { name -> runCatching { EnumLookup.valueOf(name.trim()) }.getOrNull() }
        @Suppress("UNCHECKED_CAST")
        val hidden = parseLookups(preferences?.asMap()?.get(AppPreferenceKeys.hiddenMainNavigationTabsKey) as Set<String>?)
        return mergeWithDefaults(savedOrder).filter { it !in hidden || !it.hideable }
    }
}
