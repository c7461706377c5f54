package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle

/**
 * The settings router's Trakt page (the first commit's TraktOption; the router's legacy id
 * "trakt"), in the form the router calls it: WebDavSettingsScreen.traktScreen(onBack, onTraktAuth,
 * BackupViewModel, composer, changed). The page is named nowhere else, so it is written from that
 * call: the Trakt account entry, which opens the TraktAuth route through onTraktAuth (sign-in,
 * calendar source, watched threshold, statistics), with the account state as the stored token
 * tells it, and the scrobble service the player reports to (PlaybackPreferences
 * .activeSyncService; no store method writes it, so it is shown, not edited). INFERRED: the
 * entries and their texts.
 */
object WebDavSettingsScreen {

    @JvmStatic
    fun traktScreen(onBack: ClickAction, onTraktAuth: ClickAction, viewModel: BackupViewModel, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TraktSettingsPage(onBack, onTraktAuth, viewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun TraktSettingsPage(onBack: ClickAction, onTraktAuth: ClickAction, viewModel: BackupViewModel) {
        val settings by viewModel.settingsState.collectAsState()
        // Read when the page is drawn: the TraktAuth page stores or removes the token, and the
        // router draws this page again on the way back.
        val signedIn = remember { viewModel.preferences.traktToken != null }
        // The scaffold calls its content with the column scope (ScaffoldBody).
        val content: @Composable ColumnScope.() -> Unit = {
            SmallTitle("账号", insideMargin = PaddingValues(28.dp, 8.dp))
            Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
                BasicComponent(
                    title = "Trakt 账号",
                    summary = if (signedIn) "已连接" else "未连接",
                    onClick = { onTraktAuth.invoke() },
                )
            }
            SmallTitle("同步", insideMargin = PaddingValues(28.dp, 8.dp))
            Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
                BasicComponent(
                    title = "播放进度同步",
                    summary = when (settings.activeSyncService) {
                        ScrobbleService.TRAKT -> "Trakt"
                        ScrobbleService.SIMKL -> "Simkl"
                        else -> "Trakt"
                    },
                )
            }
        }
        DanmakuSettingsUiKt.SettingsScaffold(
            "Trakt", { onBack.invoke() }, false, null, false, false, null,
            asSlot<Function2<Any?, Any?, Any?>>(content),
            ComposerImpl.wrap(currentComposer), 0, 124,
        )
    }
}
