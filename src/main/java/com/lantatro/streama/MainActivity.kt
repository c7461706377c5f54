package com.lantatro.streama

import android.app.PictureInPictureParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.URI
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import unnamed.DataStoreHolder
import unnamed.ImportServerResult
import unnamed.PlayerController
import unnamed.ServerProvider
import unnamed.ServerRepository
import unnamed.SettingsCollector
import unnamed.PlayerSettingsStore
import unnamed.StreamLinkMimeTypes
import unnamed.StreamLinkViewModel
import unnamed.ThemeSettingsStore
import unnamed.ServerImportCoroutine
import unnamed.ServerCredentialStore
import unnamed.DownloadScheduler

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    @JvmField
    @Volatile
    var pipEnabled: Boolean = false


    /**
     * Compose state holding the last opened video URI string, set by handleIntent and observable
     * by MainScreen through the activity reference.
     */
    @JvmField
    val videoUriState = mutableStateOf<String?>(null)
    /**
     * Holds the https form of the last stremio link, or null when that link could not be
     * converted.
     */
    @JvmField
    val stremioUrlState = mutableStateOf<String?>(null)
    /**
     * Scoped to this activity, so the instance survives configuration changes.
     */
    val streamLinkViewModel: StreamLinkViewModel by viewModels()


    /**
     * isFreshLaunch gates only the generic stream-link branch, so a restored activity does not
     * reopen a link it already handled. Only ACTION_VIEW intents are acted on.
     */
    fun handleIntent(intent: Intent?, isFreshLaunch: Boolean) {
        if (intent == null) return
        val action = intent.action
        val clipData = intent.clipData
        // Only the first clip item is used, and an empty ClipData counts as absent.
        val nonEmptyClipData = if (clipData != null && clipData.itemCount > 0) clipData else null
        val clipUri = if (nonEmptyClipData != null) nonEmptyClipData.getItemAt(0)?.uri else null
        // intent.data takes precedence over the clip URI.
        val resolvedUri = intent.data ?: clipUri

        // Emby/Jellyfin 导入链接：streama://importserver?...
        if (action == "android.intent.action.VIEW") {
            val uri = resolvedUri
            if (uri != null) {
                if (uri.scheme == "streama" && uri.host == "importserver") {
                    // Keys missing from the query are dropped, so later lookups fall back to
                    // defaults; with repeated keys, Uri.getQueryParameter returns the first
                    // decoded value.
                    val params = listOf("type", "provider", "address", "name", "note", "username", "password", "icon").mapNotNull { key -> uri.getQueryParameter(key)?.let { value -> key to value } }.toMap()
                    // A/B 地址线路：addressNname=线路名, addressN=地址（N=1,2,3...），遇到缺失或无效的线路即停止
                    val lines = mutableListOf<EmbyLineEntity>()
                    // Numbering starts at 1, and the main line takes sort 0. With address1 and
                    // address2 present but address3 absent, two extra lines are built.
                    var addrIdx = 1
                    while (true) {
                        val lineName = uri.getQueryParameter("address${addrIdx}name") ?: break
                        val lineAddr = uri.getQueryParameter("address$addrIdx") ?: break
                        // A line with no host also ends the loop, so any later numbered lines are
                        // ignored.
                        val u = try { Uri.parse(lineAddr) } catch (_: Exception) { break }
                        val h = u.host ?: break
                        val s = u.scheme ?: "https"
                        // Uri.getPort returns -1 when no port is given. An http address without a
                        // port therefore gets 80, and https or no scheme gets 443.
                        val p = u.port.takeIf { it > 0 } ?: if (s == "https") 443 else 80
                        val path = u.path?.takeIf { it.isNotBlank() } ?: "/"
                        // The server id is left empty here because the server does not exist yet;
                        // the lines are rebuilt with the real id once it does.
                        lines += EmbyLineEntity(
                            UUID.randomUUID().toString(),
                            "", lineName, h, s,
                            p, path, null, 0, false,
                            addrIdx
                        )
                        addrIdx++
                    }
                    // type wins over provider, and the value is trimmed and lowercased, so "
                    // Jellyfin " matches jellyfin. If both are absent it defaults to emby, and a
                    // blank value is also treated as Emby.
                    val typeParam = (params["type"] ?: params["provider"])?.trim()?.lowercase() ?: "emby"
                    var result: ImportServerResult? = null
                    if (typeParam == "emby" || typeParam == "" || typeParam == "jellyfin") {
                        val providerType = when (typeParam) {
                            "emby", "" -> ServerProvider.EMBY
                            "jellyfin" -> ServerProvider.JELLYFIN
                            else -> null
                        }
                        if (providerType != null) {
                            // Without an address no result is built, so the link is ignored
                            // silently.
                            val address = params["address"]
                            if (address != null) {
                                val name = params["name"] ?: "导入的服务器"
                                val note = params["note"] ?: ""
                                val username = params["username"] ?: ""
                                val password = params["password"] ?: ""
                                val icon = params["icon"]
                                // java.net.URI throws on bad syntax. An address without a scheme
                                // and // authority parses with a null host, and the import is
                                // dropped.
                                val parsedUri = try { URI(address) } catch (_: Exception) { null }
                                val host = parsedUri?.host
                                if (parsedUri != null && host != null) {
                                    val scheme = parsedUri.scheme ?: "https"
                                    val port = parsedUri.port.takeIf { it > 0 }
                                        ?: if (scheme == "https") 443 else 80
                                    val path = parsedUri.path?.takeIf { it.isNotBlank() } ?: "/"
                                    // A fresh random id is made for each import, so importing the
                                    // same link twice creates two servers.
                                    val serverId = UUID.randomUUID().toString()
                                    // 创建服务器实体
                                    val server = EmbyServerEntity(
                                        serverId, name, providerType.value, 0, "MaterialIcons", null, icon, null,
                                        false, false, host, scheme, port, path, username, note, "还没有观看记录",
                                        0, 0, 0, null, 0, Instant.now(), 0, null, false
                                    )
                                    // 主线路 (sort=0) + 地址线路
                                    val allLines = listOf(
                                        EmbyLineEntity(
                                            UUID.randomUUID().toString(), serverId, "主线路",
                                            host, scheme, port, path, null, 0,
                                            true, 0
                                        )
                                    ) + lines.map { l -> EmbyLineEntity(l.id, serverId, l.name, l.host, l.protocol, l.port, l.path, l.reverseProxyUrl, l.latencyMs, l.isPrimary, l.displayOrder) }
                                    // The password travels beside the entity rather than inside
                                    // it; the entity constructor receives the username and note
                                    // but no password.
                                    result = ImportServerResult(server, ArrayList(allLines), password)
                                }
                            }
                        }
                    }
                    // Copied to a local val so it can be smart-cast after the nullable var.
                    val finalResult = result
                    if (finalResult != null) {
                        // The import's body is the first commit's compiled lambda (request 1: request 0 on IO, toast on failure).
                        @Suppress("UNCHECKED_CAST")
                        lifecycleScope.launch(block = ServerImportCoroutine(this, finalResult, null, 1) as suspend CoroutineScope.() -> Unit)
                    }
                } else if (uri.scheme.equals("stremio", ignoreCase = true)) {
                    // stremio:// 链接转换为 https:// 地址
                    val stremioUri = try { URI(uri.toString()) } catch (_: Exception) { null }
                    var httpsUrl: String? = null
                    if (stremioUri != null && stremioUri.scheme.equals("stremio", ignoreCase = true)) {
                        val host = stremioUri.host?.takeIf { it.isNotBlank() }
                        if (host != null) {
                            val builder = StringBuilder("https://")
                            builder.append(host)
                            val port = stremioUri.port.takeIf { it > 0 }
                            if (port != null) {
                                builder.append(':')
                                builder.append(port)
                            }
                            val path = stremioUri.path?.takeIf { it.isNotBlank() }
                            if (path != null) {
                                if (!path.startsWith('/')) {
                                    builder.append('/')
                                }
                                builder.append(path)
                            }
                            // The raw query keeps its percent-encoding. Any fragment is not
                            // copied.
                            val rawQuery = stremioUri.rawQuery?.takeIf { it.isNotBlank() }
                            if (rawQuery != null) {
                                builder.append('?')
                                builder.append(rawQuery)
                            }
                            httpsUrl = builder.toString()
                        }
                    }
                    // Assigned even when null, which clears the previous stremio URL.
                    stremioUrlState.value = httpsUrl
                    // 清除 stremio:// intent
                    setIntent(Intent(Intent.ACTION_MAIN).setClass(this, javaClass))
                } else {
                    // Non-content URIs or a provider refusing access yield null here, which rules
                    // out the video branch.
                    val mimeType = try { contentResolver.getType(uri) } catch (_: Throwable) { null }
                    val isVideoMime = mimeType?.startsWith("video/") == true
                    if (isVideoMime) {
                        try {
                            // Only the read/write grant bits actually present on the intent are
                            // persisted. Failure, for example when the grant is not persistable,
                            // is ignored and the video still opens.
                            contentResolver.takePersistableUriPermission(uri, intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                        } catch (_: Exception) {
                        }
                        videoUriState.value = uri.toString()
                    } else if (isFreshLaunch) {
                        // The intent's declared type is preferred over the resolver's, and the
                        // media URI follows the same data-before-clip order.
                        val type = intent.type ?: mimeType
                        val mediaUri = intent.data?.toString() ?: clipUri?.toString()
                        val payload = if (action == Intent.ACTION_VIEW && type in StreamLinkMimeTypes.supported) mediaUri else null
                        if (payload != null) {
                            // The intent is cleared before opening so a later recreation does not
                            // reopen the same link.
                            setIntent(Intent(Intent.ACTION_MAIN).setClass(this, javaClass))
                            streamLinkViewModel.openExternalLink(payload)
                        }
                    }
                }
            }
        }
    }


    @Inject
    lateinit var settingsHolder: PlayerSettingsStore

    @Inject
    lateinit var dataStoreHolder: DataStoreHolder

    @Inject
    lateinit var workerScheduler: DownloadScheduler

    /**
     * Read in onUserLeaveHint to decide whether playback is active.
     */
    @Inject
    lateinit var playerManager: PlayerController

    @Inject
    lateinit var serverRepository: ServerRepository

    @Inject
    lateinit var mediaServerCredentialStore: ServerCredentialStore

    @Inject
    lateinit var themeSettingsStore: ThemeSettingsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        // Fills the @Inject fields from the application graph, as Hilt_MainActivity would.
        MainActivity_MembersInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        // True only on first creation, not when restoring from saved state.
        val isFreshLaunch = savedInstanceState == null
        // Runs before setContent, so states set from the launch intent are already in place for
        // the first composition.
        handleIntent(intent, savedInstanceState == null)
        // Two SettingsCollector instances are launched with indices 0 and 1 in the lifecycle
        // scope, so both are cancelled when the activity is destroyed.
        lifecycleScope.launch { SettingsCollector(this@MainActivity, 0)(this) }
        lifecycleScope.launch { SettingsCollector(this@MainActivity, 1)(this) }
        // 系统栏边到边显示
        enableEdgeToEdge()

        setContent {
            MainScreen(activity = this, isFreshLaunch = isFreshLaunch)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates the stored intent so intent reflects the latest delivery; the stremio and
        // stream-link branches may then replace it with MAIN.
        setIntent(intent)
        // Passed as a fresh launch so a stream link arriving while the activity exists is still
        // opened.
        handleIntent(intent, isFreshLaunch = true)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture is entered only when it is enabled and the player reports it is
        // playing, using a fixed 16:9 ratio.
        if (pipEnabled && playerManager.state.value.isPlaying) {
            try {
                // Any failure, such as the activity not supporting picture-in-picture, is
                // swallowed so leaving the app proceeds normally.
                enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
            } catch (_: Throwable) {
            }
        }
    }
}
