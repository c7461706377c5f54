package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The playback log export of an engine's settings page (PlaybackLogState / ExportAction, named
 * nowhere): the document launcher the page remembers, asked for a file named after the engine's
 * log. The picked document gets the log through [PlayerLauncher].
 */
class PlaybackLogExport(
    val launcher: ManagedActivityResultLauncher<String, Uri?>,
    val engine: EngineType,
) {
    fun launch() {
        launcher.launch(if (engine == EngineType.EXO) "exo_latest_playback.log" else "mpv_latest_playback.log")
    }
}

/**
 * The export row's click (ExportLambda kinds 1 (ExoPlayer's page) and 4 (MPV's), named nowhere):
 * opens the document picker of the page's export.
 */
class ExportLambda(val export: PlaybackLogExport, val kind: Int) : () -> Unit {
    override fun invoke() = export.launch()
}

/**
 * The playback log switch (PlaybackLogToggleLambda kinds 0 (ExoPlayer) and 6 (mpv), named
 * nowhere): saves whether the engine writes its playback log.
 */
class PlaybackLogToggleLambda(val viewModel: BackupViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val enabled = p1 as Boolean
        viewModel.viewModelScope.launch {
            if (kind == 0) viewModel.settings.saveExoPlaybackLogEnabled(enabled) else viewModel.settings.saveMpvPlaybackLogEnabled(enabled)
        }
    }
}
