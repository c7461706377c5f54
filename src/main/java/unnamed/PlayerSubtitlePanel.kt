package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lantatro.streama.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The subtitle sheet's settings (the sheet's font, size, delay and height callbacks; their
 * player-side bodies are named nowhere): each saves the player settings with the one value changed,
 * as the settings pages do. Delay and height are mpv's options (sub-delay / sub-pos and the
 * secondary subtitle's), as the sheet's mpv-only secondary target implies.
 */
object PlayerSubtitleActions {
    /** The chosen subtitle font (null = the system default), kept with the font list. */
    @JvmStatic
    fun selectSubtitleFont(viewModel: MediaViewModel, fontId: String?) {
        viewModel.viewModelScope.launch {
            viewModel.settings.saveListWithKey(viewModel.settings.settingsFlowWrapper.first().subtitleFonts, fontId)
        }
    }

    /** The subtitle text size; the rest of the subtitle style stays. */
    @JvmStatic
    fun updateSubtitleTextSize(viewModel: MediaViewModel, size: FontSize) {
        viewModel.viewModelScope.launch {
            val prefs = viewModel.settings.settingsFlowWrapper.first()
            viewModel.settings.saveSubtitleStyle(
                size, prefs.subtitleColorArgb, prefs.subtitleEdgeStyle, prefs.subtitleOutlineWidth,
                prefs.subtitleBackgroundOpacity, prefs.subtitleBold,
            )
        }
    }

    /** Keeps one delay change's read and save together, so quick taps each count. */
    private val delayLock = Mutex()

    /** Moves the (secondary) subtitle delay by [deltaSeconds] (the delay buttons hand a change). */
    @JvmStatic
    fun adjustSubtitleDelay(viewModel: MediaViewModel, secondary: Boolean, deltaSeconds: Double) {
        viewModel.viewModelScope.launch {
            delayLock.withLock {
                val options = viewModel.settings.settingsFlowWrapper.first().mpvOptions
                viewModel.settings.saveMpvOptions(
                    if (secondary) options.copy(secondarySubDelay = options.secondarySubDelay + deltaSeconds)
                    else options.copy(subDelay = options.subDelay + deltaSeconds)
                )
            }
        }
    }

    /** The (secondary) subtitle position, percent of the screen height from the top. */
    @JvmStatic
    fun updateSubtitlePosition(viewModel: MediaViewModel, secondary: Boolean, percent: Int) {
        viewModel.viewModelScope.launch {
            val options = viewModel.settings.settingsFlowWrapper.first().mpvOptions
            viewModel.settings.saveMpvOptions(
                if (secondary) options.copy(secondarySubPos = percent) else options.copy(subPos = percent)
            )
        }
    }

    /**
     * The playing item's server subtitles as the translation picker lists them: each with its label,
     * details (metadata · codec) and whether it can be translated, the request naming its file.
     */
    @JvmStatic
    fun translationOptions(item: PlaylistItem?): List<SubtitleTranslationOption> =
        item?.subtitleTracks.orEmpty().filterIsInstance<PCMReadOnlySeekableByteChannelImpl12>().map { sub ->
            val codec = sub.codec.lowercase(Locale.ROOT)
            val mimeType = when (codec) {
                "subrip", "srt" -> "application/x-subrip"
                "ass", "ssa" -> "text/x-ssa"
                else -> null
            }
            SubtitleTranslationOption(
                sub.id, sub.label, sub.metadata, sub.codec, sub.canTranslate,
                SubtitleTranslationSource(
                    sub.subUrl, null, sub.label, mimeType, sub.headers, sub.metadata, null, sub.canTranslate,
                    sub.translationUnavailableReason,
                ),
            )
        }

    /**
     * The secondary subtitle (PlayerTrackActions.selectSecondarySubtitle, PlayerActionHandler kind 28,
     * moved): it applies on mpv only (secondary-sid); other engines return without a change. mpv's
     * selection reloads its tracks itself.
     */
    @JvmStatic
    fun selectSecondarySubtitle(viewModel: MediaViewModel, trackId: String?) {
        val engine = viewModel.appState.playerState.value ?: return
        if (engine.engineType != EngineType.MPV) return
        (engine as MpvPlaybackEngine).selectSubtitle(SubtitleSlot.SECONDARY, trackId)
    }

    /**
     * The picked file's result (the subtitle panel's ContextStateLambda kind 15, named nowhere): the
     * file is added under its display name, or under [fallbackLabel] (外挂字幕) when it has none.
     */
    @JvmStatic
    fun onSubtitleFilePicked(viewModel: MediaViewModel, context: Context, uri: Uri, fallbackLabel: String) {
        viewModel.viewModelScope.launch {
            val name = viewModel.resolveDisplayName(uri)
            prepareUri(viewModel, uri, name ?: fallbackLabel, runCatching { context.contentResolver.getType(uri) }.getOrNull(), StreamSource.LOCAL)
        }
    }

    /** An online subtitle (SubtitleActions kind 0, moved): added with no MIME type and source ONLINE. */
    @JvmStatic
    fun addOnlineSubtitle(viewModel: MediaViewModel, uri: Uri, label: String) {
        prepareUri(
            viewModel,
            uri,
            label,
            null,
            StreamSource.ONLINE
        )
    }

    /**
     * The online search panel's downloaded pick (its onSelect, PlayerViewModelFunction kind 0, named
     * nowhere): the saved file is added as an online subtitle under its file name, then the panel goes
     * back to the subtitle sheet (PlayerActionTask 15), where it shows as a track (INFERRED: the
     * return to the sheet).
     */
    @JvmStatic
    fun onOnlineSubtitleDownloaded(viewModel: MediaViewModel, path: String) {
        val file = File(path)
        addOnlineSubtitle(viewModel, Uri.fromFile(file), file.name)
        PlayerActionTask(viewModel, 15).invoke()
    }

    /** The translation files already handed to the engine, so a reopened sheet does not add one twice. */
    private val loadedTranslations = java.util.Collections.synchronizedSet(HashSet<String>())

    /**
     * A finished translation (TranslatedState: the translated SRT file) goes to the engine as a
     * generated subtitle (SubtitleActions kind 2's step), once per file; the sheet then shows 已加载.
     */
    @JvmStatic
    fun loadTranslation(viewModel: MediaViewModel, state: TranslatedState) {
        if (!loadedTranslations.add(state.path)) return
        val file = File(state.path)
        prepareUri(viewModel, Uri.fromFile(file), file.name, "application/x-subrip", StreamSource.GENERATED)
    }
}

/**
 * The player's subtitle panel (controls.activePanel SUBTITLE, the overlay's 字幕 button) in the
 * panel sheet: the first commit's subtitle sheet (PlayerSubtitleSheet.SubtitleSheet) over the
 * engine's subtitle tracks, the stored fonts / size / delay / height, and the AI translation of the
 * item's server subtitles (TranslationViewModel, from the graph's Hilt factory). The header's file
 * button picks a file and adds it to the engine, 在线搜索字幕 opens the online search panel
 * (PlayerActionTask 14: SUBTITLE_SEARCH), the secondary subtitle is mpv's secondary-sid, and a
 * finished translation is added to the engine as a generated subtitle; the mode buttons translate
 * again and 取消 stops the translation. 管理字幕字体 closes the panel and hands on to the screen's
 * [onManageFonts] (the first commit's ViewModelCallbackAction kind 7 over the view model and that
 * callback, body named nowhere: INFERRED close-then-callback).
 */
@Composable
fun playerSubtitlePanel(viewModel: MediaViewModel, snapshot: PlayerSnapshot, engine: PlaybackEngine?, onClose: () -> Unit, onManageFonts: Function0<*>? = null) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val translation = viewModel<TranslationViewModel>(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
    val translationState by translation.uiState.collectAsState()
    val prefs by viewModel.settings.settingsFlowWrapper.collectAsState(initial = PlaybackPreferences())
    val options = prefs.mpvOptions
    val sources = remember(snapshot.currentItem) { PlayerSubtitleActions.translationOptions(snapshot.currentItem) }
    val vm = viewModel
    val context = LocalContext.current
    val externalLabel = stringResource(R.string.player_external_subtitle)
    // The header's file button: the first commit's subtitle panel picks a file (OpenDocument) and adds it as a local subtitle.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) PlayerSubtitleActions.onSubtitleFilePicked(vm, context, uri, externalLabel)
    }
    LaunchedEffect(translationState) {
        (translationState as? TranslatedState)?.let { PlayerSubtitleActions.loadTranslation(vm, it) }
    }
    SheetContainer(onClose, true) {
        PlayerSubtitleSheet.SubtitleSheet(
            snapshot.subtitleTracks.filterIsInstance<ItemEventData>(), snapshot.selectedSubtitleId,
            { id: Any? -> engine?.selectSubtitleTrack(id as String?) }, { picker.launch(arrayOf("*/*")) }, { PlayerActionTask(vm, 14).invoke() },
            sources, ValueEvent.TRANSLATED,
            { source: Any?, mode: Any? -> translation.updateTranslation((source as SubtitleTranslationOption).source, mode as ValueEvent) },
            translationState, { translation.cancelTranslation() }, { mode: Any? -> translation.changeMode(mode as ValueEvent) },
            prefs.subtitleFonts, prefs.selectedSubtitleFontId, { id: Any? -> PlayerSubtitleActions.selectSubtitleFont(vm, id as String?) }, { vm.resetSelection(); onManageFonts?.invoke() },
            prefs.subtitleTextSize, { size: Any? -> PlayerSubtitleActions.updateSubtitleTextSize(vm, size as FontSize) },
            options.subDelay, { delta: Any? -> PlayerSubtitleActions.adjustSubtitleDelay(vm, false, (delta as Number).toDouble()) },
            options.subPos, { percent: Any? -> PlayerSubtitleActions.updateSubtitlePosition(vm, false, (percent as Number).toInt()) },
            engine?.engineType, snapshot.selectedSecondarySubtitleId, { id: Any? -> PlayerSubtitleActions.selectSecondarySubtitle(vm, id as String?) },
            options.secondarySubDelay, { delta: Any? -> PlayerSubtitleActions.adjustSubtitleDelay(vm, true, (delta as Number).toDouble()) },
            options.secondarySubPos, { percent: Any? -> PlayerSubtitleActions.updateSubtitlePosition(vm, true, (percent as Number).toInt()) },
            onClose, ComposerImpl.wrap(currentComposer), 0, 0, 0,
        )
    }
}
