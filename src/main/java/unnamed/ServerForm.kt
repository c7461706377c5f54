/*
 * Builds the add and edit screens for an Emby or Jellyfin server, plus two helpers that write
 * library counts after a login or a test. EditServerForm looks up the saved row and hands its type
 * to ServerForm. ServerForm keeps every field in remembered MutableState<Any?> objects, fills them
 * once from the database when editing, and draws them with FormCard, FormField and SchemeRow. The
 * same state objects go to the save and test actions, so whatever those actions write into them
 * redraws the screen. Backup lines live in a snapshot list of LineInput, and each line has its own
 * states.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.preference.SwitchPreference
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A form state handed to a piece that types its states (one state object, read and written as [T]). */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableState<Any?>.typed(): MutableState<T> = this as MutableState<T>

/** The form's scheme choice (HTTP or HTTPS): the save job's name for ExtraOptions. */
typealias ServerScheme = ExtraOptions

/**
 * One backup line of the server form (the 备用线路 N card): its name and address as typed. The save
 * job reads every field through its state, the host and the custom-address switch as values.
 */
class LineInput(
    name: String = "",
    scheme: ExtraOptions = ExtraOptions.Http,
    host: String = "",
    port: String = "",
    path: String = "",
    customAddress: String = "",
    useCustomAddress: Boolean = false,
) {
    /**
     * Each field is an untyped MutableState so the save job and typed() can share one state type.
     * The getters below cast the value back, so a value of another type written into hostState or
     * useCustomAddressState makes its getter throw ClassCastException.
     */
    val nameState: MutableState<Any?> = mutableStateOf(name)
    val schemeState: MutableState<Any?> = mutableStateOf(scheme)
    val hostState: MutableState<Any?> = mutableStateOf(host)
    val portState: MutableState<Any?> = mutableStateOf(port)
    val pathState: MutableState<Any?> = mutableStateOf(path)
    val customAddressState: MutableState<Any?> = mutableStateOf(customAddress)
    val useCustomAddressState: MutableState<Any?> = mutableStateOf(useCustomAddress)

    val host: String get() = hostState.value as String
    val useCustomAddress: Boolean get() = useCustomAddressState.value as Boolean
}

/**
 * A line's address as a server row stores it (ServerUiHelpers.buildEndpoint): scheme, trimmed host,
 * port as a number (80 or 443 when left blank) and the normalised base path.
 */
class LineAddress(val scheme: ExtraOptions, val host: String, val port: Int, val path: String) {
    /** The endpoint of a server of [type] at this address, reached through [address] when one is given. */
    fun resolve(type: ServerType, address: String?): MediaServerEndpoint =
        ServerUrlBuilder(scheme, host, port.toString(), path).build(type, address?.trim()?.takeIf { it.isNotEmpty() })
}

/**
 * Holds the server form screens, two count helpers used after a login or a test, and the private
 * building blocks of the form.
 */
object ServerForms {
    /**
     * After a login: the server's movie, series and episode counts into its row. A failed count
     * fetch or a missing row leaves the stored counts as they are.
     */
    suspend fun syncServerData(serverDao: ServerDao, context: ApiContext, api: EmbyItemsApi) {
        // Any exception from the count fetch turns into null and ends the sync before the row is
        // read, so nothing is written.
        val counts = runCatching { api.fetchLibraryCounts(context) }.getOrNull() ?: return
        // Only the first value the row flow emits is taken, and a server with no row also ends the
        // sync.
        val entity = serverDao.observeServer(context.serverId).firstOrNull() ?: return
        // Every column is copied from the stored row except the three counts, and each count keeps
        // its stored value when the fetch returned null. For example, a fetched movieCount of 12
        // and seriesCount of null write 12 movies and leave the series count unchanged.
        serverDao.update(
            EmbyServerEntity(
                entity.id, entity.name, entity.providerType, entity.iconCodePoint, entity.iconFontFamily,
                entity.iconFontPackage, entity.customIconUrl, entity.customIconName, entity.isConnected,
                entity.needsRelogin, entity.host, entity.protocol, entity.port, entity.path, entity.username,
                entity.note, entity.lastWatchedLabel, counts.movieCount ?: entity.movieCount,
                counts.seriesCount ?: entity.seriesCount, counts.episodeCount ?: entity.episodeCount,
                entity.selectedLineId, entity.displayOrder, entity.updatedAt, entity.keepAliveDays,
                entity.lastWatchedAt, entity.preferStrmDirectLink,
            ),
        )
    }

    /**
     * After a successful connection test: the summary line with the server's item counts
     * ("连接成功：name  电影N  剧集N  集N"). A failed count fetch leaves the message as it was.
     */
    suspend fun showConnectionSummary(serverName: String, api: EmbyItemsApi, context: ApiContext, summary: MutableState<String>) {
        // A failed fetch leaves summary as it was instead of replacing it with a partial line.
        val counts = runCatching { api.fetchLibraryCounts(context) }.getOrNull() ?: return
        // Only counts that came back are appended: name Home with 5 movies, no series count and 40
        // episodes gives 连接成功：Home  电影5  集40.
        summary.value = "连接成功：" + serverName + (counts.movieCount?.let { "  电影$it" } ?: "") +
            (counts.seriesCount?.let { "  剧集$it" } ?: "") + (counts.episodeCount?.let { "  集$it" } ?: "")
    }

    /**
     * The edit routes' screen (EditEmbyServer / EditMediaServer): the server form for the saved
     * server [serverId], of the type its row holds. A missing row shows nothing but the back bar.
     */
    @JvmStatic
    @Composable
    fun EditServerForm(serverId: String, onBack: () -> Unit) {
        val context = LocalContext.current
        // The graph is cast to AppComponent and kept for the composition's lifetime, so the DAO
        // lookup happens once.
        val graph = remember { (context.applicationContext as StreamaApplication).get() as AppComponent }
        // The flow is remembered per serverId so recomposition does not resubscribe. Collection
        // starts at null, so the first frames show only the back bar until the row arrives.
        val server = remember(serverId) { graph.serverDao().observeServer(serverId) }.collectAsState(null).value
        if (server != null) {
            // The server type comes from the row's providerType, and serverId is passed on as
            // editServerId, which puts ServerForm into edit mode.
            ServerForm(serverId, ServerType.fromValue(server.providerType), onBack)
        } else {
            Scaffold(topBar = { FormTopBar("编辑服务器", onBack) }) { }
        }
    }

    /**
     * The add-server route's screen (and the edit screen's body when [editServerId] is given): the
     * server's name, address, account, lines and keep-alive days; 保存 runs SaveEmbyServerJob,
     * which checks the form, logs in at the address typed, writes the server and its lines and
     * then calls [onBack].
     */
    @JvmStatic
    @Composable
    fun ServerForm(editServerId: String? = null, serverType: ServerType, onBack: () -> Unit) {
        val context = LocalContext.current
        val graph = remember { (context.applicationContext as StreamaApplication).get() as AppComponent }
        val serverDao: ServerDao = remember { graph.serverDao() }
        // The API client is rebuilt only when serverType changes; the other lookups happen once
        // per composition.
        val api = remember(serverType) { (graph.embyRepositoryProvider.get() as ApiClientFactory).create(serverType) }
        val credentialStore = remember { graph.credentialStoreProvider.get() as ServerCredentialStore }
        val scope = rememberCoroutineScope()
        val keyboard = LocalSoftwareKeyboardController.current
        // All saved servers are collected from an empty start, and the list is handed only to the
        // save action.
        val servers = remember { serverDao.observeAll() }.collectAsState(emptyList())
        val isEditMode = editServerId != null

        // Wraps every form value in a MutableState<Any?> so all of them have the one type the save
        // action's constructor takes; the test action gets them back typed through typed().
        fun <T> state(value: T): MutableState<Any?> = mutableStateOf(value)
        val testing = remember { state(false) }
        val saving = remember { state(false) }
        val displayName = remember { state("") }
        val username = remember { state("") }
        val primaryLineName = remember { state("主线路") }
        val password = remember { state("") }
        val port = remember { state("") }
        val path = remember { state("") }
        val useCustomAddress = remember { state(false) }
        val customAddress = remember { state("") }
        val scheme = remember { state(ExtraOptions.Http) }
        // Keep-alive days are held as a TextFieldValue, and the text "0" is what the switch below
        // reads as off.
        val keepAliveDays = remember { state(TextFieldValue("0")) }
        val host = remember { state("") }
        // Per-line errors are keyed as backup.<index>.name, .host or .port, the same keys the line
        // cards look up.
        val errors = remember { state(emptyMap<String, String>()) }
        val nameError = remember { state<String?>(null) }
        val lineNameError = remember { state<String?>(null) }
        val hostError = remember { state<String?>(null) }
        val keepAliveError = remember { state<String?>(null) }
        val formMessage = remember { state<String?>(null) }
        val messageIsError = remember { state(false) }
        val savedLines = remember { state(emptyList<EmbyLineEntity>()) }
        val currentServer = remember { state<EmbyServerEntity?>(null) }
        // The saved* states hold the address, username and password as loaded for an edit and stay
        // at these defaults when adding. They go to the save action beside the live fields.
        val savedScheme = remember { state(ExtraOptions.Http) }
        val savedHost = remember { state("") }
        val savedPort = remember { state("") }
        val savedPath = remember { state("") }
        val savedAddress = remember { state<String?>(null) }
        val savedUsername = remember { state("") }
        val savedPassword = remember { state("") }
        val sessionUrl = remember { state<String?>(null) }
        val session = remember { state<AuthSession?>(null) }
        val note = remember { state("") }
        val preferStrm = remember { state(false) }
        // Backup lines are kept in a snapshot list, so adding or removing one recomposes the
        // cards.
        val lines = remember { mutableStateListOf<LineInput>() }
        val quickConnectOpen = remember { state(false) }
        val quickConnectUrl = remember { state("") }

        // Editing: the saved row, its lines and password fill the form once.
        LaunchedEffect(editServerId) {
            // When adding (no id) or when the row is gone, every field keeps its default.
            val id = editServerId ?: return@LaunchedEffect
            // first() suspends until the DAO emits once; after that the effect runs to its end and
            // does not watch for later changes.
            val server = serverDao.observeServer(id).first() ?: return@LaunchedEffect
            val rows = serverDao.observeLines(id).first()
            // The primary line is the row flagged isPrimary, or else the first row. With no lines
            // it is null, so the line name gets 主线路 and there is no custom address.
            val primary = rows.firstOrNull { it.isPrimary } ?: rows.firstOrNull()
            // Any protocol other than HTTP, compared ignoring case, loads as HTTPS.
            val rowScheme = if (server.protocol.equals("HTTP", true)) ExtraOptions.Http else ExtraOptions.Https
            currentServer.value = server
            savedLines.value = rows
            displayName.value = server.name
            host.value = server.host
            scheme.value = rowScheme
            port.value = server.port.toString()
            path.value = server.path
            username.value = server.username
            primaryLineName.value = primary?.name ?: "主线路"
            customAddress.value = primary?.reverseProxyUrl ?: ""
            // The custom-address switch is on only when the primary line has a non-blank reverse
            // proxy URL; null or blank leaves it off.
            useCustomAddress.value = !primary?.reverseProxyUrl.isNullOrBlank()
            keepAliveDays.value = TextFieldValue(server.keepAliveDays.toString())
            note.value = server.note
            preferStrm.value = server.preferStrmDirectLink
            // A missing stored password loads as an empty string, and the same value is kept in
            // savedPassword.
            val storedPassword = credentialStore.getServerPassword(serverType, id) ?: ""
            password.value = storedPassword
            savedScheme.value = rowScheme
            savedHost.value = server.host
            savedPort.value = server.port.toString()
            savedPath.value = server.path
            savedAddress.value = primary?.reverseProxyUrl
            savedUsername.value = server.username
            savedPassword.value = storedPassword
            // Clearing first stops a rerun of the effect from appending the backup lines a second
            // time.
            lines.clear()
            // Every row except the primary becomes a backup card, ordered by displayOrder. Each
            // line's scheme and custom switch are derived the same way as the primary's.
            rows.filter { it.id != primary?.id }.sortedBy { it.displayOrder }.forEach { row ->
                lines.add(
                    LineInput(
                        row.name, if (row.protocol.equals("HTTP", true)) ExtraOptions.Http else ExtraOptions.Https,
                        row.host, row.port.toString(), row.path, row.reverseProxyUrl ?: "", !row.reverseProxyUrl.isNullOrBlank(),
                    ),
                )
            }
        }

        // 保存: checks the form, logs in at the address typed (unless an edit keeps address and password), saves.
        val onSave = AddServerScreenLauncher(
            credentialStore, onBack, api, serverType, testing, saving, displayName, username, primaryLineName, password,
            port, path, useCustomAddress, customAddress, scheme, keepAliveDays, host, errors, nameError, lineNameError,
            hostError, keepAliveError, formMessage, messageIsError, savedLines, currentServer, savedScheme, savedHost,
            savedPort, savedPath, savedAddress, savedUsername, password, savedPassword, sessionUrl, session, note,
            preferStrm, serverDao, lines, keyboard, servers, editServerId, scope, isEditMode,
        )
        // 测试连接: checks the form, reaches the address typed and logs in, without saving.
        val onTest = TestConnectionAction(
            keyboard, scope, lines, serverType, testing.typed(), saving.typed(), displayName.typed(), username.typed(),
            primaryLineName.typed(), password.typed(), port.typed(), path.typed(), useCustomAddress.typed(),
            customAddress.typed(), scheme.typed(), errors.typed(), nameError.typed(), lineNameError.typed(),
            hostError.typed(), keepAliveError.typed(), formMessage.typed(), messageIsError.typed(), host.typed(),
            api, editServerId, sessionUrl.typed(), session.typed(), password.typed(), currentServer.typed(),
        )

        // The title follows the mode: 编辑服务器 when an id was given, otherwise 添加服务器.
        Scaffold(topBar = { FormTopBar(if (isEditMode) "编辑服务器" else "添加服务器", onBack) }) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                FormCard {
                    FormField("服务器名称", displayName, nameError.value as String?)
                }
                SmallTitle(if (serverType == ServerType.JELLYFIN) "Jellyfin" else "Emby")
                FormCard {
                    SchemeRow(scheme)
                    FormField("服务器地址", host, hostError.value as String?, keyboardType = KeyboardType.Uri)
                    FormField("端口", port, null, keyboardType = KeyboardType.Number)
                    FormField("路径", path, null)
                    SwitchPreference(
                        checked = useCustomAddress.value as Boolean,
                        onCheckedChange = { useCustomAddress.value = it },
                        title = "自定义地址",
                    )
                    // The custom address field is drawn only while the switch is on, and its text
                    // stays in state while hidden.
                    if (useCustomAddress.value as Boolean) FormField("自定义地址", customAddress, null, keyboardType = KeyboardType.Uri)
                    FormField("用户名", username, null)
                    FormField("密码", password, null, secret = true)
                    // Quick Connect appears only for Jellyfin servers. Its button builds the URL
                    // at tap time from scheme, host, port and path, passes the custom address only
                    // while that switch is on, and stores the URL before opening the dialog.
                    if (serverType == ServerType.JELLYFIN) {
                        // Quick Connect 登录: the code dialog for the address typed (QuickConnectDialog).
                        Button(onClick = {
                            quickConnectUrl.value = ServerUiHelpers.buildEndpoint(scheme.value as ServerScheme, host.value as String, port.value as String, path.value as String)
                                .resolve(serverType, (customAddress.value as String).takeIf { useCustomAddress.value as Boolean }).baseUrl
                            quickConnectOpen.value = true
                        }, modifier = Modifier.fillMaxWidth()) {
                            // The button content is a composable lambda from QuickConnectDialog
                            // that is told whether a session already exists; it is invoked through
                            // asSlot, which is a plain cast.
                            asSlot<@Composable () -> Unit>(ChangedBits.composableLambda(1273900000, QuickConnectDialog.ButtonContent(session.value != null), currentComposer))()
                        }
                    }
                }
                FormCard {
                    FormField("主线路名称", primaryLineName, lineNameError.value as String?)
                }
                // Cards are drawn by position. The error keys use the same zero-based index, while
                // the visible title counts from 1.
                lines.forEachIndexed { index, line ->
                    FormCard {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text("备用线路 " + (index + 1), Modifier.padding(top = 12.dp))
                            // LineInput does not override equals, so remove takes out this exact
                            // instance even when two lines hold the same text.
                            TextButton("删除", onClick = { lines.remove(line) })
                        }
                        FormField("线路名称", line.nameState, (errors.value as Map<*, *>)["backup.$index.name"] as String?)
                        SchemeRow(line.schemeState)
                        FormField("服务器地址", line.hostState, (errors.value as Map<*, *>)["backup.$index.host"] as String?, keyboardType = KeyboardType.Uri)
                        FormField("端口", line.portState, (errors.value as Map<*, *>)["backup.$index.port"] as String?, keyboardType = KeyboardType.Number)
                        FormField("路径", line.pathState, null)
                        SwitchPreference(
                            checked = line.useCustomAddress,
                            onCheckedChange = { line.useCustomAddressState.value = it },
                            title = "自定义地址",
                        )
                        if (line.useCustomAddress) FormField("自定义地址", line.customAddressState, null, keyboardType = KeyboardType.Uri)
                    }
                }
                // A new line is named after the count it will reach: with two lines present, the
                // new one is 备用线路 3.
                TextButton("添加备用线路", onClick = { lines.add(LineInput(name = "备用线路 " + (lines.size + 1))) }, Modifier.fillMaxWidth())
                FormCard {
                    val days = keepAliveDays.value as TextFieldValue
                    // Turning the switch on sets the text to 7 and turning it off sets 0. Any text
                    // other than 0, blank included, counts as on and keeps the field shown.
                    SwitchPreference(
                        checked = days.text != "0",
                        onCheckedChange = { keepAliveDays.value = TextFieldValue(if (it) "7" else "0") },
                        title = "保活",
                    )
                    if (days.text != "0") {
                        // This field accepts any text. The 1-60 range appears only in its label
                        // here, and keepAliveError comes from the actions it is passed to.
                        TextField(
                            value = days,
                            onValueChange = { keepAliveDays.value = it },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                            label = "保活天数（1-60）",
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )
                    }
                    (keepAliveError.value as String?)?.let { ErrorText(it) }
                    SwitchPreference(
                        checked = preferStrm.value as Boolean,
                        onCheckedChange = { preferStrm.value = it },
                        title = "STRM 直链优先",
                    )
                }
                (formMessage.value as String?)?.let {
                    // The message is drawn in the error colour when messageIsError is true,
                    // otherwise as plain padded text.
                    if (messageIsError.value as Boolean) ErrorText(it) else Text(it, Modifier.padding(horizontal = 20.dp))
                }
                // The test button is disabled and relabelled 测试中… while testing is true; the save
                // button below does the same with saving.
                TextButton(
                    if (testing.value as Boolean) "测试中…" else "测试连接",
                    onClick = onTest,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !(testing.value as Boolean),
                )
                Button(
                    onClick = onSave,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !(saving.value as Boolean),
                ) {
                    Text(if (saving.value as Boolean) "保存中…" else "保存")
                }
            }
            // The dialog uses the URL stored at tap time, so address edits made while it is open
            // do not reach it.
            if (quickConnectOpen.value as Boolean) {
                val url = quickConnectUrl.value as String
                // Authenticated is handed the session, URL, username, testing, message and
                // open-dialog states, next to the URL the dialog was opened with.
                QuickConnectDialog.QuickConnectDialog(
                    api, url, { quickConnectOpen.value = false },
                    QuickConnectDialog.Authenticated(url, session, sessionUrl, username, testing, formMessage, quickConnectOpen),
                    ComposerImpl.wrap(currentComposer), 0,
                )
            }
        }
    }

    @Composable
    private fun FormTopBar(title: String, onBack: () -> Unit) {
        SmallTopAppBar(
            title = title,
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(ThemeTokens.secondaryColors(), "返回", tint = MiuixTheme.colorScheme.onSurface)
                }
            },
        )
    }

    @Composable
    private fun FormCard(content: @Composable () -> Unit) {
        // Each card pads its content by 6 dp vertically, and the fields inside add their own 16 dp
        // sides.
        Card(Modifier.fillMaxWidth(), insideMargin = androidx.compose.foundation.layout.PaddingValues(vertical = 6.dp)) {
            content()
        }
    }

    @Composable
    private fun FormField(
        label: String,
        state: MutableState<Any?>,
        error: String?,
        keyboardType: KeyboardType = KeyboardType.Text,
        secret: Boolean = false,
    ) {
        // The state's value is cast to String, so FormField only suits the text states; keep-alive
        // days, a TextFieldValue, has its own TextField.
        TextField(
            value = state.value as String,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            label = label,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (secret) KeyboardType.Password else keyboardType),
            visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        )
        if (error != null) ErrorText(error)
    }

    @Composable
    private fun ErrorText(text: String) {
        Text(text, Modifier.padding(horizontal = 20.dp, vertical = 2.dp), color = MiuixTheme.colorScheme.error)
    }

    /** 协议: HTTP or HTTPS, one tap each. */
    @Composable
    private fun SchemeRow(state: MutableState<Any?>) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("协议", Modifier.padding(top = 12.dp))
            // Draws one button per ExtraOptions value in declaration order, labelled by its
            // upper-cased name; the chosen one gets a check mark, as in ✓ HTTP.
            for (option in ExtraOptions.values()) {
                // The comparison uses ==, so a mark shows only when the state holds the
                // ExtraOptions value itself.
                val chosen = state.value == option
                TextButton(
                    if (chosen) "✓ " + option.name.uppercase() else option.name.uppercase(),
                    onClick = { state.value = option },
                )
            }
        }
    }
}
