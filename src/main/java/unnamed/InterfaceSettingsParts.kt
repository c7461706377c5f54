package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.overlay.OverlayDialog

/**
 * The interface page (the router's ServerUiHelpers.mediaLibraryScreen, named nowhere): the settings
 * scaffold titled 界面 over the page's body SettingsSectionsContent (start and navigation, home
 * content, image), with the states it reads from the theme settings store, and the hero filter
 * types' dialog. INFERRED: the image quality labels (中 / 低 / 高 for Medium / Low / High: no label
 * is in any file) and the start page's choices (every main tab, labelled by its title).
 */
@Composable
fun InterfaceSettingsScreen(onBack: ClickAction, onNavigate: ComposableSlot) {
    val store = LocalThemeSettingsStore.current
    val scope = rememberCoroutineScope()
    val startTabs = EnumLookup.entries
    val startLabels = startTabs.map { it.title }
    // The hot tab's order and labels (HotScreen's top tabs).
    val hotTabs = listOf(WatchSource.ContinueWatching, WatchSource.Favorites, WatchSource.Trakt)
    val hotLabels = listOf(stringResource(R.string.hot_tab_continue_watching), stringResource(R.string.hot_tab_favorites), "Trakt")
    val qualities = listOf(ImageQuality.Medium, ImageQuality.Low, ImageQuality.High)
    val qualityLabels = listOf("中", "低", "高")
    val startPage = store.homeTabFlow.collectAsState()
    val hotTab = store.continueWatchingFlow.collectAsState()
    val hideHomeLibrary = store.showBadgeFlow.collectAsState()
    val hideContinueWatching = store.showTitleFlow.collectAsState()
    val hideDailyRecommend = store.showPosterFlow.collectAsState()
    val heroFilterTypes = store.heroFilterTypesFlow.collectAsState()
    val imageQuality = store.cardSizeFlow.collectAsState()
    val showFilterDialog = remember { mutableStateOf<Any?>(false) }
    val composer = ComposerImpl.wrap(currentComposer)
    val content = SettingsSectionsContent(
        startTabs, startLabels, DanmakuSettingsUiKt.createTitleColors(composer), DanmakuSettingsUiKt.createDropdownColors(composer),
        scope, store, hotTabs, hotLabels, onNavigate, startPage, hotTab, hideHomeLibrary, hideContinueWatching,
        hideDailyRecommend, heroFilterTypes, showFilterDialog, qualities, qualityLabels, imageQuality,
    )
    DanmakuSettingsUiKt.SettingsScaffold(
        stringResource(R.string.settings_category_interface), { onBack.invoke() }, false, null, false, false, null,
        ChangedBits.composableLambda(-1240937116, content, composer),
        ComposerImpl.wrap(currentComposer), 0xc00000, 124,
    )
    if (showFilterDialog.value == true) {
        HeroFilterDialog(store, scope, heroFilterTypes.value, onDismiss = { showFilterDialog.value = false })
    }
}

/** The hero filter types' dialog (named nowhere): the stored types one per line; applying stores the text and closes. */
@Composable
private fun HeroFilterDialog(store: SettingsStore2, scope: CoroutineScope, current: List<String>, onDismiss: () -> Unit) {
    val query = remember { mutableStateOf<Any?>(current.joinToString("\n")) }
    val onApply: (Any?) -> Any? = { text ->
        scope.launch { store.setHeroFilterTypes((text as String).lines().map { it.trim() }.filter { it.isNotEmpty() }.distinct()) }
        onDismiss()
    }
    OverlayDialog(
        show = true,
        title = stringResource(R.string.settings_hero_filter_types),
        onDismissRequest = onDismiss,
    ) {
        asSlot<Function2<Any?, Any?, Any?>>(InterfaceSettingsPage.HeroFilterForm(query, onApply)).invoke(currentComposer, 1)
    }
}


/** The hero filter dialog's apply (SubmitLambda kind 3): hands the typed text on. */
class HeroFilterSubmit(private val onApply: Function1<Any?, Any?>, private val query: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? = onApply.invoke(query.value)
}
