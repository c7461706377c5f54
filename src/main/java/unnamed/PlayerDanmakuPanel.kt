package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The danmaku panel's setters, under the names the player's panel content binds them
 * (PlayerUiLambda case 4: PlayerSettingsActions.updateDanmakuEnabled / Opacity / DisplayArea /
 * Speed / FontScale / Limit / Style / ChineseConversion / Lines / BlockedType / Bold /
 * MergeDuplicate / PreventOverlap and adjustDanmakuOffset, each taking the player's view model;
 * bodies named nowhere). Each one saves the player settings store's danmaku settings with that one
 * value changed, as the danmaku settings page saves them (PlayerSettingsStore.saveDanmakuSettings);
 * the panel and the engines read them back from the store. Saves run one after another, so a
 * quick second change starts from the first one's result.
 */
object PlayerSettingsActions {
    private val saving = Mutex()

    private fun MediaViewModel.saveDanmaku(change: (DanmakuDisplaySettings) -> DanmakuDisplaySettings) {
        viewModelScope.launch {
            saving.withLock {
                settings.saveDanmakuSettings(change(settings.settingsFlowWrapper.first().danmakuSettings))
            }
        }
    }

    @JvmStatic fun updateDanmakuEnabled(viewModel: MediaViewModel, enabled: Boolean) = viewModel.saveDanmaku { it.copy(enabled = enabled) }
    @JvmStatic fun updateDanmakuOpacity(viewModel: MediaViewModel, opacity: Float) = viewModel.saveDanmaku { it.copy(opacity = opacity) }
    @JvmStatic fun updateDanmakuDisplayArea(viewModel: MediaViewModel, ratio: Float) = viewModel.saveDanmaku { it.copy(displayAreaRatio = ratio) }
    @JvmStatic fun updateDanmakuSpeed(viewModel: MediaViewModel, scale: Float) = viewModel.saveDanmaku { it.copy(speedScale = scale) }
    @JvmStatic fun updateDanmakuFontScale(viewModel: MediaViewModel, scale: Float) = viewModel.saveDanmaku { it.copy(fontScale = scale) }
    @JvmStatic fun updateDanmakuLimit(viewModel: MediaViewModel, limit: Int) = viewModel.saveDanmaku { it.copy(danmakuLimit = limit) }
    @JvmStatic fun updateDanmakuStyle(viewModel: MediaViewModel, style: Int) = viewModel.saveDanmaku { it.copy(danmakuStyle = style) }
    @JvmStatic fun updateDanmakuChineseConversion(viewModel: MediaViewModel, conversion: Int) = viewModel.saveDanmaku { it.copy(chineseConversion = conversion) }

    /** The most lines of scrolling, top and bottom danmaku. */
    @JvmStatic fun updateDanmakuLines(viewModel: MediaViewModel, scroll: Int, top: Int, bottom: Int) =
        viewModel.saveDanmaku { it.copy(scrollMaxLines = scroll, topMaxLines = top, bottomMaxLines = bottom) }

    /** A switched-on type is blocked (hidden), a switched-off one shown again. */
    @JvmStatic fun updateDanmakuBlockedType(viewModel: MediaViewModel, type: DanmakuBlockType, blocked: Boolean) =
        viewModel.saveDanmaku { it.copy(blockedTypes = if (blocked) it.blockedTypes + type else it.blockedTypes - type) }

    /** The panel's sync row hands the new offset (the shown one ± 0.5 s). */
    @JvmStatic fun adjustDanmakuOffset(viewModel: MediaViewModel, offsetMs: Long) = viewModel.saveDanmaku { it.copy(timeOffsetMs = offsetMs) }
    @JvmStatic fun updateDanmakuBold(viewModel: MediaViewModel, bold: Boolean) = viewModel.saveDanmaku { it.copy(bold = bold) }
    @JvmStatic fun updateDanmakuMergeDuplicate(viewModel: MediaViewModel, merge: Boolean) = viewModel.saveDanmaku { it.copy(mergeDuplicate = merge) }
    @JvmStatic fun updateDanmakuPreventOverlap(viewModel: MediaViewModel, prevent: Boolean) = viewModel.saveDanmaku { it.copy(preventOverlap = prevent) }

    /** The panel's retry: the danmaku of the item playing are loaded again (PlayerDanmaku). */
    @JvmStatic fun retryDanmakuLoad(viewModel: MediaViewModel) = PlayerDanmaku.of(viewModel).retry()

    /** The search panel's search by title (PlayerUiLambda case 5's onSearch). */
    @JvmStatic fun searchDanmaku(viewModel: MediaViewModel, query: String) = PlayerDanmaku.of(viewModel).search(query)

    /** The search panel's result pick: its episodes are loaded (PlayerUiLambda case 5's onLoadEpisodes). */
    @JvmStatic fun loadDanmakuEpisodes(viewModel: MediaViewModel, item: com.lantatro.streama.feature.danmaku.data.dto.SearchAnimeItem) =
        PlayerDanmaku.of(viewModel).loadEpisodes(item)
}

/**
 * The player's danmaku panel (controls.activePanel DANMAKU, opened by the overlay's 弹幕 button:
 * PlayerActionTask 8), as PlayerUiLambda case 4 draws it: DanmakuSettingsUi.DanmakuSettingsContent
 * (SearchRoute.danmakuSettings there) over the panel state, with the setters above, 搜索弹幕 opening
 * the danmaku search panel (PlayerActionTask 16, the first commit's onOpenSearch) and closing
 * through resetSelection (closePanel), in the player's panel sheet. The state holds the playing [title], the stored danmaku
 * settings and the player's danmaku load (PlayerDanmaku: the comments with their sources, each
 * source's status, the episode bound from the search); the retry reloads.
 */
@Composable
fun playerDanmakuPanel(viewModel: MediaViewModel, title: String?) {
    val prefs by viewModel.settings.settingsFlowWrapper.collectAsState(initial = PlaybackPreferences())
    val load by remember(viewModel) { PlayerDanmaku.of(viewModel).load }.collectAsState()
    // The loaded comments with the source each came from, the sources with their status, the
    // episode bound from the search.
    val loaded = remember(load) {
        Triple(
            load.comments.map { c -> DanmakuInfoItem(load.sources.firstOrNull { it.baseUrl == c.source }?.id ?: load.loadedSourceIds.firstOrNull()) },
            load.sources.map { EpisodeOption(it.id, it.name, if (load.loading) DanmakuLoadingState else if (it.id in load.loadedSourceIds) DanmakuLoadedState else null) },
            load.boundEpisode?.let { listOf(EpisodeEntry(it)) } ?: emptyList(),
        )
    }
    val state = DanmakuUiState(
        loaded.third, 0, title, loaded.first, loaded.second, if (load.loading) DanmakuLoadingState else null, prefs.danmakuSettings,
    )
    val vm = viewModel
    val callbacks = remember(vm) {
        arrayOf<Any>(
            { v: Any? -> PlayerSettingsActions.updateDanmakuEnabled(vm, v as Boolean) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuOpacity(vm, (v as Number).toFloat()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuDisplayArea(vm, (v as Number).toFloat()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuSpeed(vm, (v as Number).toFloat()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuFontScale(vm, (v as Number).toFloat()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuLimit(vm, (v as Number).toInt()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuStyle(vm, (v as Number).toInt()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuChineseConversion(vm, (v as Number).toInt()) },
            { a: Any?, b: Any?, c: Any? -> PlayerSettingsActions.updateDanmakuLines(vm, (a as Number).toInt(), (b as Number).toInt(), (c as Number).toInt()) },
            { t: Any?, b: Any? -> PlayerSettingsActions.updateDanmakuBlockedType(vm, t as DanmakuBlockType, b as Boolean) },
            { v: Any? -> PlayerSettingsActions.adjustDanmakuOffset(vm, (v as Number).toLong()) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuBold(vm, v as Boolean) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuMergeDuplicate(vm, v as Boolean) },
            { v: Any? -> PlayerSettingsActions.updateDanmakuPreventOverlap(vm, v as Boolean) },
            ClickAction { PlayerActionTask(vm, 16).invoke() },
            ClickAction { PlayerSettingsActions.retryDanmakuLoad(vm); Unit },
            ClickAction { vm.resetSelection(); Unit },
        )
    }
    // In the player's panel sheet (PlayerPanels.panelSheet = SheetContainer: full height, scrolling).
    @Suppress("UNCHECKED_CAST")
    SheetContainer({ vm.resetSelection() }, true) {
        Column {
            DanmakuSettingsUi.DanmakuSettingsContent(
                state, callbacks[0] as (Any?) -> Any?, callbacks[1] as (Any?) -> Any?, callbacks[2] as (Any?) -> Any?,
                callbacks[3] as (Any?) -> Any?, callbacks[4] as (Any?) -> Any?, callbacks[5] as (Any?) -> Any?,
                callbacks[6] as (Any?) -> Any?, callbacks[7] as (Any?) -> Any?, callbacks[8] as (Any?, Any?, Any?) -> Any?,
                callbacks[9] as (Any?, Any?) -> Any?, callbacks[10] as (Any?) -> Any?, callbacks[11] as (Any?) -> Any?,
                callbacks[12] as (Any?) -> Any?, callbacks[13] as (Any?) -> Any?,
                callbacks[14] as ClickAction, callbacks[15] as ClickAction, callbacks[16] as ClickAction,
                ComposerImpl.wrap(currentComposer), 0,
            )
        }
    }
}
