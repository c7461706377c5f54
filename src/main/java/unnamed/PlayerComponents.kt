package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.Text

/**
 * The player's control overlay, as PageContentLambda (player-controls case) calls it: the local
 * progress, the controls' state, the playlist and the [actions] bundle, whether the picture is
 * zoomed, whether the screen is active, whether the overlay may show, and [onAutoHidePaused]
 * (PlaybackSync.setAutoHidePaused; the lost body's use of it, of [isZoomed] and [active] is not
 * known, so they are taken and not used). Drawn while [controls] has the overlay up and the screen is not
 * locked: the back button and the playing item's title on top, previous / rewind / play-pause /
 * fast-forward / next in the middle (previous and next only when the playlist has one), the
 * episode drawer's (when the playlist has more than one), the subtitle and audio track panels' and
 * the danmaku panel's and the cast picker's (投屏) buttons, rotation (旋转) and, while mpv plays, the
 * aspect-ratio menu (画面比例: the mpv settings' values; the controls stay up while it is open) at the top end, and the
 * position over the duration below; the intro/outro skip prompt (controls.skipAction) at the bottom end
 * even while the rest is hidden. Its first-commit body is lost; PlayerControlActions names
 * every control, of which these are the ones the build can carry out now.
 */
@Composable
fun playerOverlay(
    playback: PlaybackState,
    controls: PlayerControlState,
    list: ListUiState,
    actions: PlayerControlActions,
    isZoomed: Boolean,
    active: Boolean,
    overlayEnabled: Boolean,
    onAutoHidePaused: (Boolean) -> Unit,
) {
    // The skip prompt (intro/outro) shows whether or not the rest of the overlay is up.
    val skip = controls.skipAction
    if (skip != null && !controls.isScreenLocked) {
        Box(Modifier.fillMaxSize()) {
            Box(Modifier.align(Alignment.BottomEnd).padding(16.dp).background(Color(0x99000000))) {
                controlLabel(skip.label) { actions.onSkipSegment.invoke() }
            }
        }
    }
    if (!overlayEnabled || !controls.overlayVisible || controls.isScreenLocked) return
    val title = list.episodes.getOrNull(list.episodeIndex)?.title ?: list.title ?: ""
    Box(Modifier.fillMaxSize().background(Color(0x66000000))) {
        Row(Modifier.align(Alignment.TopStart).fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            controlLabel(stringResource(R.string.player_back)) { actions.onBack.invoke() }
            Text(title, color = Color.White)
        }
        Row(Modifier.align(Alignment.TopEnd).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (list.episodes.size > 1) controlLabel(stringResource(R.string.settings_player_button_episode_list)) { actions.onOpenEpisode.invoke() }
            controlLabel(stringResource(R.string.settings_player_button_subtitle)) { actions.onOpenSubtitle.invoke() }
            controlLabel(stringResource(R.string.settings_player_button_audio)) { actions.onOpenAudio.invoke() }
            controlLabel(stringResource(R.string.settings_player_button_danmaku)) { actions.onOpenDanmaku.invoke() }
            controlLabel(stringResource(R.string.player_local_skip_title)) { actions.onOpenLocalSkipSegments.invoke() }
            controlLabel(stringResource(R.string.settings_player_button_cast)) { actions.onOpenCastPicker.invoke() }
            controlLabel(stringResource(R.string.settings_player_button_rotation)) { actions.onCycleOrientation.invoke() }
            if (list.engineType == EngineType.MPV) Box {
                var aspectMenuOpen by remember { mutableStateOf(false) }
                val openAspectMenu = { open: Boolean -> aspectMenuOpen = open; onAutoHidePaused(open) }
                controlLabel(stringResource(R.string.settings_player_button_aspect_ratio)) { openAspectMenu(!aspectMenuOpen) }
                if (aspectMenuOpen) Popup(alignment = Alignment.TopEnd, onDismissRequest = { openAspectMenu(false) }) {
                    val labels = listOf(stringResource(R.string.settings_default_ratio), "16:9", "4:3", stringResource(R.string.settings_fill_zoom), stringResource(R.string.settings_fill_stretch))
                    Column(Modifier.background(Color(0xCC000000))) {
                        listOf("auto", "16:9", "4:3", "zoom", "stretch").forEachIndexed { index, value ->
                            controlLabel(labels[index]) { openAspectMenu(false); actions.onAspectRatioSelected.invoke(value) }
                        }
                    }
                }
            }
        }
        Row(Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            if (controls.canPlayPrevious) controlLabel(stringResource(R.string.action_previous)) { actions.onPlayPrevious.invoke() }
            controlLabel(stringResource(R.string.action_rewind)) { actions.onSeekBackward.invoke() }
            controlLabel(stringResource(R.string.settings_player_button_play_pause)) { actions.onPlayPause.invoke() }
            controlLabel(stringResource(R.string.action_fast_forward)) { actions.onSeekForward.invoke() }
            if (controls.canPlayNext) controlLabel(stringResource(R.string.action_next)) { actions.onPlayNext.invoke() }
        }
        Text(
            formatPlaybackTime(playback.positionMs) + " / " + formatPlaybackTime(playback.durationMs),
            Modifier.align(Alignment.BottomStart).padding(16.dp),
            color = Color.White,
        )
    }
}

@Composable
private fun controlLabel(label: String, onClick: () -> Unit) {
    Text(label, Modifier.clickable(onClick = onClick).padding(8.dp), color = Color.White)
}

/** MM:SS, with hours (HH:MM:SS) from an hour on: the first commit's time text (SkipTimeFormat); negative shows 00:00. */
fun formatPlaybackTime(ms: Long): String = SkipTimeFormat.formatDuration(ms)

/**
 * A track list panel in the first commit's track sheets' order (PlayerTrackSheets.AudioTrackSheet,
 * PlayerSubtitleSheet.SubtitleSheet, which now draw the 音轨 / 字幕 panels): 关闭 first, selected
 * while no track is, then each entry with its label and supporting text, the selected one marked. A
 * choice goes to [onSelect] (null for 关闭); [onBack] closes the panel. The episode drawer (选集)
 * lists the playlist's episodes with it, without 关闭 ([offOption] false).
 */
@Composable
fun playerTrackPanel(
    title: String,
    tracks: List<Triple<String, String, String?>>,
    selectedId: String?,
    onSelect: (String?) -> Unit,
    onBack: () -> Unit,
    offOption: Boolean = true,
) {
    Box(Modifier.fillMaxSize()) {
        androidx.compose.foundation.layout.Column(
            Modifier.align(Alignment.CenterEnd).background(Color(0xCC000000)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                controlLabel(stringResource(R.string.player_back)) { onBack() }
                Text(title, color = Color.White)
            }
            if (offOption) trackOption("\u5173\u95ed", null, selectedId == null) { onSelect(null) }
            for ((id, label, detail) in tracks) {
                trackOption(label, detail, id == selectedId) { onSelect(id) }
            }
        }
    }
}

@Composable
private fun trackOption(label: String, detail: String?, selected: Boolean, onClick: () -> Unit) {
    val text = (if (selected) "\u2713 " else "") + label + (if (detail.isNullOrBlank()) "" else "  $detail")
    Text(text, Modifier.clickable(onClick = onClick).padding(8.dp), color = if (selected) Color(0xFF4FC3F7) else Color.White)
}
