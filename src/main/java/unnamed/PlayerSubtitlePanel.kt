package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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

    /** Moves the (secondary) subtitle delay by [deltaSeconds] (the delay buttons hand a change). */
    @JvmStatic
    fun adjustSubtitleDelay(viewModel: MediaViewModel, secondary: Boolean, deltaSeconds: Double) {
        viewModel.viewModelScope.launch {
            val options = viewModel.settings.settingsFlowWrapper.first().mpvOptions
            viewModel.settings.saveMpvOptions(
                if (secondary) options.copy(secondarySubDelay = options.secondarySubDelay + deltaSeconds)
                else options.copy(subDelay = options.subDelay + deltaSeconds)
            )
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
        item?.serverSubtitles.orEmpty().map { sub ->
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
}

/**
 * The player's subtitle panel (controls.activePanel SUBTITLE, the overlay's 字幕 button) in the
 * panel sheet: the first commit's subtitle sheet (PlayerSubtitleSheet.SubtitleSheet) over the
 * engine's subtitle tracks, the stored fonts / size / delay / height, and the AI translation of the
 * item's server subtitles (TranslationViewModel, from the graph's Hilt factory). What the build has
 * no player-side body for does nothing: adding a subtitle file, managing fonts, cancelling a
 * translation, switching the finished translation's mode, choosing a secondary subtitle (no engine
 * call selects one).
 */
@Composable
fun playerSubtitlePanel(viewModel: MediaViewModel, snapshot: PlayerSnapshot, engine: PlaybackEngine?, onClose: () -> Unit) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val translation = viewModel<TranslationViewModel>(owner, factory = ServerUiHelpers.createHiltViewModelFactory(owner, currentComposer))
    val translationState by translation.uiState.collectAsState()
    val prefs by viewModel.settings.settingsFlowWrapper.collectAsState(initial = PlaybackPreferences())
    val options = prefs.mpvOptions
    val sources = remember(snapshot.currentItem) { PlayerSubtitleActions.translationOptions(snapshot.currentItem) }
    val vm = viewModel
    val none: () -> Unit = { }
    SheetContainer(onClose, true) {
        PlayerSubtitleSheet.SubtitleSheet(
            snapshot.subtitleTracks.filterIsInstance<ItemEventData>(), snapshot.selectedSubtitleId,
            { id: Any? -> engine?.selectSubtitleTrack(id as String?) }, onClose, none,
            sources, ValueEvent.TRANSLATED,
            { source: Any?, mode: Any? -> translation.updateTranslation((source as SubtitleTranslationOption).source, mode as ValueEvent) },
            translationState, none, { _: Any? -> },
            prefs.subtitleFonts, prefs.selectedSubtitleFontId, { id: Any? -> PlayerSubtitleActions.selectSubtitleFont(vm, id as String?) }, none,
            prefs.subtitleTextSize, { size: Any? -> PlayerSubtitleActions.updateSubtitleTextSize(vm, size as FontSize) },
            options.subDelay, { delta: Any? -> PlayerSubtitleActions.adjustSubtitleDelay(vm, false, (delta as Number).toDouble()) },
            options.subPos, { percent: Any? -> PlayerSubtitleActions.updateSubtitlePosition(vm, false, (percent as Number).toInt()) },
            engine?.engineType, null, { _: Any? -> },
            options.secondarySubDelay, { delta: Any? -> PlayerSubtitleActions.adjustSubtitleDelay(vm, true, (delta as Number).toDouble()) },
            options.secondarySubPos, { percent: Any? -> PlayerSubtitleActions.updateSubtitlePosition(vm, true, (percent as Number).toInt()) },
            onClose, ComposerImpl.wrap(currentComposer), 0, 0, 0,
        )
    }
}
