package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantatro.streama.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.SnackbarHostState
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreference
import top.yukonga.miuix.kmp.preference.SwitchPreference

/**
 * The WebDAV backups as the restore dialog shows them (named nowhere): loading while the list is
 * read, then the file names (newest first) or the error's message.
 */
data class WebdavSelection(
    val loading: Boolean = false,
    val files: List<String> = emptyList(),
    val error: String? = null,
)

/**
 * The backup form's saveable copies (ItemActionHandler kinds 23-29 and ConfigFieldInitializer
 * kind 0, named nowhere): each starts from the stored WebDAV config, kinds 23/27 the server URL,
 * 24/28 the user name, 25/29 the backup path, 26/30 "keep only the latest backup".
 */
class BackupFieldInit(val kind: Int, val config: State<*>) : () -> Any? {
    override fun invoke(): Any? {
        val value = config.value as BackupWebdavConfig
        return when (kind) {
            23, 27 -> mutableStateOf(value.serverUrl)
            24, 28 -> mutableStateOf(value.username)
            25, 29 -> mutableStateOf(value.backupPath)
            else -> mutableStateOf(value.onlyLatestBackup)
        }
    }
}

/**
 * Keeps a form field in step with its stored value (UpdateLambda kinds 0-4 of this page, named
 * nowhere; keyed on the stored value): when the stored value differs from the last one synced,
 * the field takes it. Kinds 0-2 and 4 read the WebDAV config (URL, user name, path, latest only),
 * kind 3 the stored backup password.
 */
class BackupFieldSync(
    val input: MutableState<Any?>,
    val synced: MutableState<Any?>,
    val stored: State<*>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value: Any? = when (kind) {
            3 -> stored.value
            else -> {
                val config = stored.value as BackupWebdavConfig
                when (kind) {
                    0 -> config.serverUrl
                    1 -> config.username
                    2 -> config.backupPath
                    else -> config.onlyLatestBackup
                }
            }
        }
        if (synced.value != value) {
            input.value = value
            synced.value = value
        }
    }
}

/** The form's current values as the view model saves them. */
internal fun backupForm(
    url: State<*>,
    username: State<*>,
    path: State<*>,
    onlyLatest: State<*>,
    password: State<*>,
) = WebdavBackupForm(url.value as String?, username.value as String?, path.value as String?, onlyLatest.value as Boolean, password.value as String?)

/**
 * A picked document of the export (kind 0) or import (kind 1) launcher (EffectLambda kinds 0/1,
 * named nowhere): the backup is written to or read from it, and the result shows as a snackbar.
 * A cancelled pick (null) does nothing.
 */
class BackupDocumentResult(
    val viewModel: BackupViewModel,
    val context: Context,
    val scope: CoroutineScope,
    val snackbar: SnackbarHostState,
    val resources: Resources,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val uri = p1 as Uri? ?: return
        scope.launch {
            val result = if (kind == 0) viewModel.exportBackup(context, uri) else viewModel.importBackup(context, uri)
            // The first commit's SnackbarLauncher shows the success text: its variant 0 export, 1 import.
            result.fold({ SnackbarLauncher(scope, snackbar, resources, kind)() }, { snackbar.showSnackbar(it.message ?: it.toString()) })
        }
    }
}

/**
 * The page's small state actions (MutableStateSetter 20, ToggleLambda 0, BackupLambda 3,
 * ActionLambda 29, PageLambda 3, named nowhere): 0 picks a backup in the list, 1 closes the list,
 * 2 confirms the picked backup (the list closes, the restore asks for confirmation), 3 drops the
 * pending restore, 4 reads the list again with the form's current values.
 */
class BackupStateAction(
    val kind: Int,
    val first: MutableState<Any?>,
    val second: MutableState<Any?>? = null,
    val viewModel: BackupViewModel? = null,
    val fields: Array<State<*>> = emptyArray(),
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> first.value = false
            3 -> first.value = null
            else -> viewModel!!.refreshBackups(backupForm(fields[0], fields[1], fields[2], fields[3], fields[4]))
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> first.value = p1
            else -> {
                first.value = false
                second!!.value = p1
            }
        }
    }
}

/**
 * The confirmed restore (PageLambda's six-argument form, named nowhere): the pending name is
 * cleared, the backup is read from the server and applied, and the result shows as a snackbar.
 */
class BackupRestoreAction(
    val viewModel: BackupViewModel,
    val fileName: String,
    val pending: MutableState<Any?>,
    val scope: CoroutineScope,
    val snackbar: SnackbarHostState,
    val resources: Resources,
) : () -> Unit {
    override fun invoke() {
        pending.value = null
        scope.launch {
            val result = viewModel.restoreWebdavBackup(fileName)
            result.fold({ SnackbarLauncher(scope, snackbar, resources, 2)() }, { snackbar.showSnackbar(it.message ?: it.toString()) })
        }
    }
}

/**
 * The page's form (BackupContentLambda, named nowhere): where backups go (a local file or WebDAV),
 * then for a file the export and import rows, for WebDAV the server form with test, backup and
 * restore.
 */
@Composable
fun BackupForm(
    storage: MutableState<Any?>,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    importLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    url: MutableState<Any?>,
    viewModel: BackupViewModel,
    username: MutableState<Any?>,
    path: MutableState<Any?>,
    onlyLatest: MutableState<Any?>,
    scope: CoroutineScope,
    resources: Resources,
    selectedBackup: MutableState<Any?>,
    listShown: MutableState<Any?>,
    password: MutableState<Any?>,
    snackbar: SnackbarHostState,
) {
    val kinds = StorageType.entries
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        OverlayDropdownPreference(
            items = listOf("本地文件", "WebDAV"),
            selectedIndex = kinds.indexOf(storage.value).coerceAtLeast(0),
            title = stringResource(R.string.settings_backup_and_restore),
            onSelectedIndexChange = { storage.value = kinds[it] },
        )
    }
    if (storage.value == StorageType.LOCAL) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
            BasicComponent(title = stringResource(R.string.settings_mpv_custom_config_export), summary = "streama_backup.json",
                onClick = { exportLauncher.launch("streama_backup.json") })
            BasicComponent(title = stringResource(R.string.settings_mpv_custom_config_import),
                onClick = { importLauncher.launch(arrayOf("application/json")) })
        }
    } else {
        val form = { backupForm(url, username, path, onlyLatest, password) }
        BackupRestorePage.WebDavBackupPage(
            username.value as String, { v: Any? -> username.value = v }, password.value as String, { v: Any? -> password.value = v },
            url.value as String, { v: Any? -> url.value = v }, path.value as String, { v: Any? -> path.value = v },
            onlyLatest.value as Boolean, { v: Any? -> onlyLatest.value = v },
            SnackbarActionInvoker(viewModel, url, username, path, onlyLatest, password, scope, snackbar, resources, 1),
            SnackbarActionInvoker(viewModel, url, username, path, onlyLatest, password, scope, snackbar, resources, 0),
            {
                selectedBackup.value = null
                listShown.value = true
                viewModel.refreshBackups(form())
            },
            ComposerImpl.wrap(currentComposer), 0,
        )
    }
}

/**
 * The WebDAV card's rows (WebDavLambda, named nowhere; WebDavBackupPage draws the title and card): server URL, user name, password, backup path,
 * "keep only the latest backup", then test connection, back up now and restore now.
 */
@Composable
fun WebDavFields(
    username: String, onUsernameChange: (String) -> Unit,
    password: String, onPasswordChange: (String) -> Unit,
    serverUrl: String, onServerUrlChange: (String) -> Unit,
    remotePath: String, onRemotePathChange: (String) -> Unit,
    onlyLatest: Boolean, onOnlyLatestChange: (Boolean) -> Unit,
    onTest: () -> Unit, onBackup: () -> Unit, onRestore: () -> Unit,
) {
    run {
        val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
        TextField(serverUrl, onServerUrlChange, field, label = stringResource(R.string.settings_webdav_server_url))
        TextField(username, onUsernameChange, field, label = stringResource(R.string.settings_webdav_username))
        TextField(password, onPasswordChange, field, label = stringResource(R.string.settings_webdav_password))
        TextField(remotePath, onRemotePathChange, field, label = stringResource(R.string.settings_webdav_backup_path))
        SwitchPreference(checked = onlyLatest, onCheckedChange = onOnlyLatestChange, title = stringResource(R.string.settings_webdav_only_latest))
        BasicComponent(title = stringResource(R.string.settings_webdav_test_connection), onClick = onTest)
        BasicComponent(title = stringResource(R.string.settings_webdav_backup_now), onClick = onBackup)
        BasicComponent(title = stringResource(R.string.settings_webdav_restore_now), onClick = onRestore)
    }
}

/**
 * The restore list (PickerLambda, named nowhere): while loading a line saying so, an error with
 * 重试, no backups, or one row per backup (the picked one marked); 继续恢复 confirms the pick.
 */
@Composable
fun BackupPicker(
    selection: WebdavSelection?,
    onRefresh: () -> Unit,
    selected: String?,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    when {
        selection == null || selection.loading -> Text("…", Modifier.padding(vertical = 12.dp))
        selection.error != null -> {
            Text(selection.error, Modifier.padding(vertical = 12.dp))
            TextButton(text = stringResource(R.string.settings_webdav_retry), onClick = onRefresh, modifier = Modifier.fillMaxWidth())
        }
        selection.files.isEmpty() -> Text(stringResource(R.string.settings_webdav_no_backups), Modifier.padding(vertical = 12.dp))
        else -> selection.files.forEach { name ->
            BasicComponent(title = name, summary = if (name == selected) "✓" else null, onClick = { onSelect(name) })
        }
    }
    Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
        TextButton(text = stringResource(android.R.string.cancel), onClick = onDismiss, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        TextButton(
            text = stringResource(R.string.settings_webdav_continue_restore),
            onClick = { selected?.let(onConfirm) },
            modifier = Modifier.weight(1f),
            enabled = selected != null,
        )
    }
}

/** The confirm dialog's buttons (SettingsDetailLambda kind 1, named nowhere): cancel and 继续恢复. */
@Composable
fun ConfirmRestoreButtons(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        TextButton(text = stringResource(android.R.string.cancel), onClick = onDismiss, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        TextButton(text = stringResource(R.string.settings_webdav_continue_restore), onClick = onConfirm, modifier = Modifier.weight(1f))
    }
}
