package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A holder the lowered code calls under this name; other files call more members on it (truncate,
 * render, tabRow ...), only homeTitle is written here.
 */
object StringTruncateKt {
    /** The home page title; with [showAddServer] (no server yet) it tells so and offers [onAction], adding a server. */
    @JvmStatic
    @Composable
    fun homeTitle(title: String, showAddServer: Boolean, onAction: ClickAction) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = if (showAddServer) Alignment.CenterHorizontally else Alignment.Start,
        ) {
            Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            if (showAddServer) {
                Text(stringResource(R.string.home_empty_no_server), color = MiuixTheme.colorScheme.onBackgroundVariant)
                Row { TextButton(stringResource(R.string.home_empty_add_server), { onAction.invoke() }) }
            }
        }
    }
}
