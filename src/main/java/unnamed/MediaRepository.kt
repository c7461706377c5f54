/*
 * Turns the app's settings into one JSON backup object and writes such an object back into the
 * same stores, section by section. The sections are theme, playback, media servers with their
 * lines and credentials, WebDAV configs, API credentials, script sources and some home
 * preferences. Upload, listing, restore and connection tests all read the backup config and
 * password the same way and check the server URL first. They then call webDavClient on the IO
 * dispatcher and return failures as a Result instead of throwing. A remote restore checks the file
 * name, version and content before anything is applied; importBackupJson applies a given object
 * without those checks.
 */
package unnamed

import android.os.Build
import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.core.database.entity.ScriptSourceEntity
import com.lantatro.streama.core.database.entity.WebdavConfigEntity
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import top.yukonga.miuix.kmp.theme.ThemePaletteStyle

/**
 * Builds the settings backup JSON, applies a backup back to settings, and runs WebDAV upload,
 * listing, download and connection tests through webDavClient.
 */
class MediaRepository(
    private val playbackSource: PlayerSettingsStore,
    private val themeSettings: SettingsStore2,
    private val mediaServerDao: ServerRepository,
    private val webdavConfigSource: BackupSource,
    private val settingsStore: ServerCredentialStore,
    private val credentialStore: ServerCredentialStore,
    private val scriptSourceDao: ScriptRepository,
    private val libraryPreferenceDao: LibraryPreferenceDao,
    private val backupSettings: WebdavBackupSettings,
    @JvmField val webDavClient: WebDavClient,
) {

    /**
     * Last timestamp handed out by uploadBackup, shared by every call on this instance and
     * starting at 0. Each upload raises it by at least one millisecond.
     */
    private val lastTimestamp = AtomicLong(0)

    /**
     * Errors from config reading, URL validation, naming or the upload itself all end up in the
     * returned Result and are not thrown. The password is read before validation, but nothing goes
     * over the network until validateWebdavConfig has accepted the URL.
     */
    suspend fun uploadBackup(): Result<Unit> = runCatching {
        val config = backupSettings.config.first()
        val password = settingsStore.securePrefs.get("backup.webdav.password").orEmpty()
        validateWebdavConfig(config)
        // The TLS verification flag from the player's mpv options also applies to WebDAV traffic.
        // The same line appears in every remote call in this class.
        val webdavOption = playbackSource.settingsFlowWrapper.first().mpvOptions.tlsVerify
        // When the stored suffix is blank, a suffix is taken from
        // backupSettings.ensureDeviceSuffix() instead.
        val deviceSuffix = config.deviceSuffix.ifBlank { backupSettings.ensureDeviceSuffix() }
        // Pretty-printed with an indent of 4, and the same settings snapshot is used for both the
        // byte payload and the upload.
        val json = buildSettingsJson().toString(4)
        val jsonBytes = json.toByteArray(Charsets.UTF_8)
        // Slashes are trimmed from both ends, so a backup path of "/backups/" becomes "backups"
        // and the file path is "backups/<name>". A path made only of slashes gives an empty folder
        // and a path starting with "/".
        val remoteFolder = config.backupPath.trim('/')
        // Strictly increasing timestamp so consecutive backups never share a file name
        var previous: Long
        var monotonic: Long
        // A compare-and-set retry loop. If another upload changed lastTimestamp between the read
        // and the set, the value is worked out again. Example: with the last value at 1000 and the
        // clock also at 1000, this call takes 1001. The next call in the same millisecond takes
        // 1002.
        do {
            previous = lastTimestamp.get()
            monotonic = maxOf(System.currentTimeMillis(), previous + 1L)
        } while (!lastTimestamp.compareAndSet(previous, monotonic))
        val instant = java.time.Instant.ofEpochMilli(monotonic)
        // Build.MODEL is passed through orEmpty, so a missing model name becomes an empty string
        // in the file name.
        val modelName = Build.MODEL.orEmpty()
        val backupFileName = BackupFileNames.backupFileName(modelName, deviceSuffix, instant)
        val filePath = "$remoteFolder/$backupFileName"
        withContext(Dispatchers.IO) {
            webDavClient.upload(
                config,
                password,
                remoteFolder,
                webdavOption,
                filePath,
                jsonBytes,
                backupFileName,
                deviceSuffix,
            )
        }
    }

    /**
     * Version 5 is written here, and restoreBackupFile accepts versions 1 through 5. Raising this
     * number means widening that range too. The timestamp records when the JSON was built, which
     * is a different clock reading from the one in the file name.
     */
    suspend fun buildSettingsJson(): JSONObject = JSONObject().apply {
        put("version", 5)
        put("timestamp", System.currentTimeMillis())
        put("theme", buildThemeJson())
        put("playback", playbackSource.exportSettingsJson())
        put("embyServers", buildEmbyServersJson())
        put("webdavConfigs", buildWebdavConfigsJson())
        // Each credential entry is added only when its store returns a value. An absent credential
        // leaves its key out, and applyCredentials then leaves the existing value alone.
        val credentials = JSONObject()
        settingsStore.getTmdbCredential()?.let { credentials.put("tmdb", it) }
        settingsStore.securePrefs.get("theintrodb.api_key")?.let { credentials.put("theIntroDb", it) }
        settingsStore.getTraktToken()?.let {
            credentials.put("trakt", JSONObject().apply {
                put("accessToken", it.accessToken)
                put("refreshToken", it.refreshToken)
                put("expiresAt", it.expiresAtEpochSeconds)
            })
        }
        // An empty search history is left out entirely rather than written as an empty array.
        val history = settingsStore.getSearchHistory()
        if (history.isNotEmpty()) {
            credentials.put("searchHistory", JSONArray(history))
        }
        put("credentials", credentials)
        put("scriptSources", buildScriptSourcesJson())
        put("homePreferences", buildLibraryPreferencesJson())
    }

    /**
     * Takes one snapshot of all servers and all lines and groups the lines by serverId. A line
     * whose serverId matches no server is not exported.
     */
    suspend fun buildEmbyServersJson(): JSONArray {
        val servers = mediaServerDao.observeAll().first()
        val lines = mediaServerDao.observeAllLines().first()
        val array = JSONArray()
        servers.forEach { server ->
            val type = RecommendationType.from(server.providerType)
            val serverLines = lines.filter { it.serverId == server.id }
            val item = JSONObject()
            item.put("server", JSONObject().apply {
                put("id", server.id)
                put("name", server.name)
                put("providerType", server.providerType)
                put("iconCodePoint", server.iconCodePoint)
                put("iconFontFamily", server.iconFontFamily)
                // Nullable fields are written as JSONObject.NULL, so the key is always present. On
                // restore, optNonBlankString maps that null back to Kotlin null.
                put("iconFontPackage", server.iconFontPackage ?: JSONObject.NULL)
                put("customIconUrl", server.customIconUrl ?: JSONObject.NULL)
                put("customIconName", server.customIconName ?: JSONObject.NULL)
                put("isConnected", server.isConnected)
                put("needsRelogin", server.needsRelogin)
                put("host", server.host)
                put("protocol", server.protocol)
                put("port", server.port)
                put("path", server.path)
                put("username", server.username)
                put("note", server.note)
                put("lastWatchedLabel", server.lastWatchedLabel)
                put("movieCount", server.movieCount)
                put("seriesCount", server.seriesCount)
                put("episodeCount", server.episodeCount)
                put("selectedLineId", server.selectedLineId ?: JSONObject.NULL)
                put("displayOrder", server.displayOrder)
                // Instants are stored as epoch milliseconds. lastWatchedAt is parsed back from its
                // string form with toLongOrNull on restore.
                put("updatedAt", server.updatedAt.toEpochMilli())
                put("keepAliveDays", server.keepAliveDays)
                put("lastWatchedAt", server.lastWatchedAt?.toEpochMilli() ?: JSONObject.NULL)
                put("preferStrmDirectLink", server.preferStrmDirectLink)
            })
            item.put("lines", JSONArray().apply {
                serverLines.forEach { line ->
                    put(JSONObject().apply {
                        put("id", line.id)
                        put("serverId", line.serverId)
                        put("name", line.name)
                        put("host", line.host)
                        put("protocol", line.protocol)
                        put("port", line.port)
                        put("path", line.path)
                        put("reverseProxyUrl", line.reverseProxyUrl ?: JSONObject.NULL)
                        put("latencyMs", line.latencyMs)
                        put("isPrimary", line.isPrimary)
                        put("displayOrder", line.displayOrder)
                    })
                }
            })
            // Missing credentials are exported as empty strings. parseEmbyServers skips blank
            // values, so restoring such a server keeps whatever credentials are already stored.
            item.put("credentials", JSONObject().apply {
                // The token and user id are looked up under the provider type and server id, with
                // the Emby-specific key lists passed as extra keys.
                put("sessionToken", credentialStore.value(type, server.id, "token", ServerCredentialStore.embyTokenKeys(server.id)).orEmpty())
                put("userId", credentialStore.value(type, server.id, "user_id", ServerCredentialStore.embyUserIdKeys(server.id)).orEmpty())
                put("password", credentialStore.password(type, server.id).orEmpty())
            })
            array.put(item)
        }
        return array
    }

    /**
     * Only keys starting with "widget." or "home.scope" are exported. Every other library
     * preference stays out of the backup.
     */
    suspend fun buildLibraryPreferencesJson(): JSONArray {
        val preferences = libraryPreferenceDao.observeAll().first()
        return JSONArray().apply {
            preferences.forEach { preference ->
                if (preference.key.startsWith("widget.") || preference.key.startsWith("home.scope")) {
                    put(JSONObject().apply {
                        put("key", preference.key)
                        put("value", preference.value)
                    })
                }
            }
        }
    }

    /**
     * Null optional fields are left out rather than written as null. applyScriptSources reads them
     * back as null when they are missing.
     */
    suspend fun buildScriptSourcesJson(): JSONArray {
        val sources = scriptSourceDao.observeAll().first()
        return JSONArray().apply {
            sources.forEach { source ->
                put(JSONObject().apply {
                    put("id", source.id)
                    put("name", source.name)
                    put("url", source.url)
                    put("code", source.code)
                    put("enabled", source.enabled)
                    put("addedAt", source.addedAt)
                    source.lastTestedAt?.let { put("lastTestedAt", it) }
                    source.lastTestStatus?.let { put("lastTestStatus", it) }
                    source.metadataJson?.let { put("metadataJson", it) }
                })
            }
        }
    }

    /**
     * Enums are stored by their name, the accent color by its id, and fontScale as a double.
     * applyThemeSettings parses each one back the same way.
     */
    suspend fun buildThemeJson(): JSONObject = JSONObject().apply {
        put("colorMode", themeSettings.themeFlow.first().name)
        put("useMonet", themeSettings.flagFlow.first())
        put("accentColor", themeSettings.themeModeFlow.first().id)
        put("paletteStyle", themeSettings.paletteStyleFlow.first().name)
        put("pureBlack", themeSettings.switchFlow.first())
        put("backgroundStyle", themeSettings.toggleFlow.first().name)
        put("useFloatingNavigationBar", themeSettings.enabledFlow.first())
        put("floatingNavBarStyle", themeSettings.navStyleFlow.first().name)
        put("bottomBarMode", themeSettings.iconStyleFlow.first().name)
        put("predictiveBackEnabled", themeSettings.autoPlayFlow.first())
        put("autoHideBottomBar", themeSettings.autoHideBottomBarFlow.first())
        put("useDrawerDetailPage", themeSettings.drawerDetailFlow.first())
        put("episodePickerUseList", themeSettings.episodePickerFlow.first())
        put("fontScale", themeSettings.scaleFlow.first().toDouble())
        put("startPage", themeSettings.homeTabFlow.first().name)
        // The tab order is written in the exact order the flow gives.
        put("mainNavigationTabOrder", JSONArray().apply {
            themeSettings.mainTabOrderFlow.first().forEach { put(it.name) }
        })
        // Tabs are written in EnumLookup declaration order, not in the order they were hidden.
        // Tabs that are not hideable are left out even when they are in the hidden set.
        put("hiddenMainNavigationTabs", JSONArray().apply {
            val hidden = themeSettings.hiddenTabsFlow.first()
            EnumLookup.entries.forEach { tab ->
                if (tab.hideable && tab in hidden) put(tab.name)
            }
        })
        put("hideHomeLibrary", themeSettings.showBadgeFlow.first())
        put("hideContinueWatching", themeSettings.showTitleFlow.first())
        put("hideDailyRecommend", themeSettings.showPosterFlow.first())
        put("heroFilterTypes", JSONArray().apply {
            themeSettings.heroFilterTypesFlow.first().forEach { put(it) }
        })
        put("imageQuality", themeSettings.cardSizeFlow.first().name)
        // The blur state is written as a nested object with an enabled flag and the style name.
        val glassState = themeSettings.blurEffectFlow.first()
        put("blurSettings", JSONObject().apply {
            put("enabled", glassState.enabled)
            put("topBlurStyle", glassState.style.name)
        })
        put("scrollBounceEnabled", themeSettings.reduceMotionFlow.first())
        put("scrollToTopButtonEnabled", themeSettings.scrollFlow.first())
    }

    /**
     * Each entry pairs the config with its password, read from secure prefs under a key joined
     * from "webdav.password" and the config id. A missing password is exported as an empty string.
     */
    suspend fun buildWebdavConfigsJson(): JSONArray {
        val configs = webdavConfigSource.configs().first()
        return JSONArray().apply {
            configs.forEach { config ->
                put(JSONObject().apply {
                    put("config", JSONObject().apply {
                        put("id", config.id)
                        put("name", config.name)
                        put("serverUrl", config.serverUrl)
                        put("username", config.username ?: JSONObject.NULL)
                        put("rootPath", config.rootPath)
                        put("isEnabled", config.isEnabled)
                        put("note", config.note ?: JSONObject.NULL)
                    })
                    put("password", settingsStore.securePrefs.get(ServerCredentialStore.joinKey("webdav.password", config.id)).orEmpty())
                })
            }
        }
    }

    /**
     * Names are matched by isBackupFileName and sorted in descending string order. The two fixed
     * settings file names are listed first, if present, and the total is capped at 100. Example:
     * when both fixed files exist, at most 98 matching backups follow them.
     */
    suspend fun listBackupFiles(): Result<List<String>> = runCatching {
        val config = backupSettings.config.first()
        val password = settingsStore.securePrefs.get("backup.webdav.password").orEmpty()
        validateWebdavConfig(config)
        val webdavOption = playbackSource.settingsFlowWrapper.first().mpvOptions.tlsVerify
        val names = withContext(Dispatchers.IO) {
            webDavClient.listFiles(config, password, webdavOption)
        }
        // The sort compares strings, so "newest first" holds only as far as the names from
        // BackupFileNames sort that way.
        val backups = names.filter { isBackupFileName(it) }.sortedDescending()
        val settings = listOf("streama_backup.json", "streama_settings.json").filter { it in names }
        settings + backups.take(maxOf(0, 100 - settings.size))
    }

    /**
     * Keeps only the success flag and drops the warnings and the error message. Unlike
     * restoreBackupFile, it does not check the version or whether any section is present.
     */
    suspend fun importBackupJson(json: JSONObject): Boolean = applyBackupJson(json).success

    /**
     * Each section present in the JSON is applied in a fixed order, and missing sections are
     * skipped. The first exception stops the restore and becomes a failed result carrying its
     * message. Sections applied before it stay applied, and the warnings gathered so far are still
     * returned.
     */
    suspend fun applyBackupJson(json: JSONObject): BackupRestoreResult {
        val warnings = mutableListOf<String>()
        return runCatching {
            // Theme and playback come first, and server warnings are gathered in the middle of the
            // run.
            json.optJSONObject("theme")?.let { applyThemeSettings(it) }
            json.optJSONObject("playback")?.let { playbackSource.importSettingsJson(it) }
            json.optJSONArray("embyServers")?.let { warnings += parseEmbyServers(it) }
            json.optJSONArray("webdavConfigs")?.let { applyWebdavConfigs(it) }
            json.optJSONObject("credentials")?.let { applyCredentials(it) }
            json.optJSONArray("scriptSources")?.let { applyScriptSources(it) }
            json.optJSONArray("homePreferences")?.let { applyHomePreferences(it) }
            BackupRestoreResult(null, warnings, true)
        }.getOrElse {
            BackupRestoreResult(it.message, warnings, false)
        }
    }

    /**
     * Each key is optional, and a missing key leaves its setting unchanged. An unknown enum name
     * is ignored, except for bottomBarMode, which falls back to IconOnly. A present value that
     * getBoolean or getDouble cannot convert throws, which aborts the whole restore in
     * applyBackupJson.
     */
    suspend fun applyThemeSettings(theme: JSONObject) {
        theme.optString("colorMode").takeIf(String::isNotBlank)?.let { raw ->
            runCatching { ThemeMode.valueOf(raw) }.getOrNull()?.let { themeSettings.setSystemOption(it) }
        }
        // has() is used rather than optBoolean, so a missing key is not read as false.
        if (theme.has("useMonet")) themeSettings.setUseMonet(theme.getBoolean("useMonet"))
        theme.optString("accentColor").takeIf(String::isNotBlank)?.let { raw ->
            parseAccentColor(raw)?.let { themeSettings.setThemeMode(it) }
        }
        theme.optString("paletteStyle").takeIf(String::isNotBlank)?.let { raw ->
            parsePaletteStyle(raw)?.let { themeSettings.setPaletteStyle(it) }
        }
        if (theme.has("pureBlack")) themeSettings.setLayoutFlag(theme.getBoolean("pureBlack"))
        theme.optString("backgroundStyle").takeIf(String::isNotBlank)?.let { raw ->
            runCatching { PaletteStyle.valueOf(raw) }.getOrNull()?.let { themeSettings.setPalette(it) }
        }
        if (theme.has("useFloatingNavigationBar")) themeSettings.setFlagW(theme.getBoolean("useFloatingNavigationBar"))
        theme.optString("floatingNavBarStyle").takeIf(String::isNotBlank)?.let { raw ->
            runCatching { BarStyle.valueOf(raw) }.getOrNull()?.let { themeSettings.setNavStyle(it) }
        }
        // Any non-blank value is always applied here, so an unrecognized name resets the mode to
        // IconOnly instead of being ignored.
        theme.optString("bottomBarMode").takeIf(String::isNotBlank)?.let { raw ->
            themeSettings.setIconStyle(runCatching { BottomBarMode.valueOf(raw) }.getOrDefault(BottomBarMode.IconOnly))
        }
        if (theme.has("predictiveBackEnabled")) themeSettings.setAutoPlay(theme.getBoolean("predictiveBackEnabled"))
        if (theme.has("autoHideBottomBar")) themeSettings.setAutoHideBottomBar(theme.getBoolean("autoHideBottomBar"))
        if (theme.has("useDrawerDetailPage")) themeSettings.setDrawerDetail(theme.getBoolean("useDrawerDetailPage"))
        if (theme.has("episodePickerUseList")) themeSettings.setEpisodePicker(theme.getBoolean("episodePickerUseList"))
        if (theme.has("fontScale")) themeSettings.setScale(theme.getDouble("fontScale").toFloat())
        theme.optString("startPage").takeIf(String::isNotBlank)?.let { raw ->
            runCatching { HomeRoute.valueOf(raw) }.getOrNull()?.let { themeSettings.setHomeTab(it) }
        }
        // Unknown tab names are dropped. If none of the names match, the saved order is left as it
        // is rather than cleared.
        theme.optJSONArray("mainNavigationTabOrder")?.let { array ->
            val tabs = buildList {
                repeat(array.length()) { index ->
                    runCatching { EnumLookup.valueOf(array.optString(index)) }.getOrNull()?.let { add(it) }
                }
            }
            if (tabs.isNotEmpty()) themeSettings.setMainTabOrder(tabs)
        }
        // The hidden set is always replaced, even when it ends up empty. An empty array, or one
        // with only unknown or non-hideable tabs, therefore unhides every tab.
        theme.optJSONArray("hiddenMainNavigationTabs")?.let { array ->
            val hidden = buildList {
                repeat(array.length()) { index ->
                    runCatching { EnumLookup.valueOf(array.optString(index)) }.getOrNull()?.let { add(it) }
                }
            }.filter { it.hideable }.toSet()
            themeSettings.setHiddenTabs(hidden)
        }
        if (theme.has("hideHomeLibrary")) themeSettings.setShowBadge(theme.getBoolean("hideHomeLibrary"))
        if (theme.has("hideContinueWatching")) themeSettings.setShowTitle(theme.getBoolean("hideContinueWatching"))
        if (theme.has("hideDailyRecommend")) themeSettings.setShowPoster(theme.getBoolean("hideDailyRecommend"))
        // Entries are trimmed and blanks are removed. The list is always applied, so an empty
        // array clears the filter types.
        theme.optJSONArray("heroFilterTypes")?.let { array ->
            val raw = (0 until array.length()).map { array.optString(it).trim() }.filter(String::isNotEmpty)
            themeSettings.setHeroFilterTypes(raw)
        }
        theme.optString("imageQuality").takeIf(String::isNotBlank)?.let { raw ->
            runCatching { ImageQuality.valueOf(raw) }.getOrNull()?.let { themeSettings.setFontWeight(it) }
        }
        // When the enabled flag is missing it defaults to true, and the style comes from a
        // blank-safe read of topBlurStyle.
        theme.optJSONObject("blurSettings")?.let { blur ->
            val style = parseBlurType(blur.optNonBlankString("topBlurStyle"))
            themeSettings.setBlurEffect(GlassState(blur.optBoolean("enabled", true), style))
        }
        if (theme.has("scrollBounceEnabled")) themeSettings.setReduceMotion(theme.getBoolean("scrollBounceEnabled"))
        if (theme.has("scrollToTopButtonEnabled")) themeSettings.setScrollToTop(theme.getBoolean("scrollToTopButtonEnabled"))
    }

    /**
     * Collects servers and lines across all entries and upserts them in two batches after the
     * loop. Credentials are stored right away for each entry. If a required field such as host or
     * port is missing, the exception leaves the loop: nothing is upserted, but credentials already
     * stored for earlier entries remain.
     */
    suspend fun parseEmbyServers(array: JSONArray): List<String> {
        val warnings = mutableListOf<String>()
        val servers = mutableListOf<EmbyServerEntity>()
        val lines = mutableListOf<EmbyLineEntity>()
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            val server = item.getJSONObject("server")
            // Used only to name the entry in warnings. When the id is missing, a label with the
            // 1-based position is used instead.
            val name = server.optString("id", "第 ${index + 1} 项")
            val type = try {
                // A missing or blank providerType means EMBY. An IllegalArgumentException from
                // RecommendationType.from skips the entry and its lines and credentials, and adds
                // a warning instead of aborting the restore.
                server.optNonBlankString("providerType")?.let { RecommendationType.from(it) } ?: RecommendationType.EMBY
            } catch (e: IllegalArgumentException) {
                warnings += "服务器 $name 的 Provider 类型无效，已跳过。"
                continue
            }
            servers += EmbyServerEntity(
                server.getString("id"),
                server.getString("name"),
                type.value,
                server.optInt("iconCodePoint", 0),
                server.optString("iconFontFamily", "MaterialIcons"),
                server.optNonBlankString("iconFontPackage"),
                server.optNonBlankString("customIconUrl"),
                server.optNonBlankString("customIconName"),
                server.optBoolean("isConnected", false),
                server.optBoolean("needsRelogin", false),
                server.getString("host"),
                server.getString("protocol"),
                server.getInt("port"),
                server.optString("path", "/"),
                server.optString("username", ""),
                server.optString("note", ""),
                server.optString("lastWatchedLabel", "还没有观看记录"),
                server.optInt("movieCount", 0),
                server.optInt("seriesCount", 0),
                server.optInt("episodeCount", 0),
                server.optNonBlankString("selectedLineId"),
                server.optInt("displayOrder", 0),
                Instant.ofEpochMilli(server.optLong("updatedAt", Instant.now().toEpochMilli())),
                server.optInt("keepAliveDays", 0),
                server.optNonBlankString("lastWatchedAt")?.toLongOrNull()?.let(Instant::ofEpochMilli),
                server.optBoolean("preferStrmDirectLink", false),
            )
            item.optJSONArray("lines")?.let { lineArray ->
                for (lineIndex in 0 until lineArray.length()) {
                    val line = lineArray.getJSONObject(lineIndex)
                    lines += EmbyLineEntity(
                        line.getString("id"),
                        line.getString("serverId"),
                        line.getString("name"),
                        line.getString("host"),
                        line.getString("protocol"),
                        line.getInt("port"),
                        line.optString("path", "/"),
                        line.optNonBlankString("reverseProxyUrl")?.trim()?.takeIf(String::isNotEmpty),
                        line.optInt("latencyMs", 0),
                        line.optBoolean("isPrimary", false),
                        line.optInt("displayOrder", 0),
                    )
                }
            }
            // Each credential is stored under the entry's own id and provider type, and only when
            // non-blank, so empty exported values never overwrite stored ones.
            item.optJSONObject("credentials")?.let { credentials ->
                credentials.optString("sessionToken").takeIf(String::isNotBlank)?.let { credentialStore.setToken(type, server.getString("id"), it) }
                credentials.optString("userId").takeIf(String::isNotBlank)?.let { credentialStore.setUserId(type, server.getString("id"), it) }
                credentials.optString("password").takeIf(String::isNotBlank)?.let { credentialStore.setPassword(type, server.getString("id"), it) }
            }
        }
        // Batches are upserted only when non-empty, and servers go in before lines.
        if (servers.isNotEmpty()) mediaServerDao.upsertServers(servers)
        if (lines.isNotEmpty()) mediaServerDao.upsertLines(lines)
        return warnings
    }

    /**
     * Each password is saved to secure prefs during the loop, keyed by config id, before the
     * configs are upserted in one batch at the end. A missing name or serverUrl throws, so
     * passwords saved for earlier items remain while no configs are written.
     */
    suspend fun applyWebdavConfigs(array: JSONArray) {
        val entities = mutableListOf<WebdavConfigEntity>()
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            val config = item.getJSONObject("config")
            val id = config.getString("id")
            entities += WebdavConfigEntity(
                id,
                config.getString("name"),
                config.getString("serverUrl"),
                config.optNonBlankString("username"),
                config.optString("rootPath", "/"),
                config.optBoolean("isEnabled", true),
                config.optNonBlankString("note"),
            )
            // A blank or missing password is skipped, so any stored password for that id is kept.
            item.optString("password").takeIf(String::isNotBlank)?.let {
                settingsStore.securePrefs.put(ServerCredentialStore.joinKey("webdav.password", id), it)
            }
        }
        if (entities.isNotEmpty()) webdavConfigSource.upsertConfigs(entities)
    }

    /**
     * Each credential is written only when present and non-blank, and the others keep their
     * current values.
     */
    fun applyCredentials(credentials: JSONObject) {
        credentials.optString("tmdb").takeIf(String::isNotBlank)?.let { settingsStore.securePrefs.put(KEY_TMDB_CREDENTIAL, it) }
        credentials.optString("theIntroDb").takeIf(String::isNotBlank)?.let { settingsStore.securePrefs.put("theintrodb.api_key", it) }
        // Both tokens must be non-blank, or the whole Trakt entry is skipped. A missing expiresAt
        // is stored as "0".
        credentials.optJSONObject("trakt")?.let { trakt ->
            val access = trakt.optString("accessToken").takeIf(String::isNotBlank) ?: return@let
            val refresh = trakt.optString("refreshToken").takeIf(String::isNotBlank) ?: return@let
            val expiresAt = trakt.optLong("expiresAt", 0L)
            // All three Trakt values are written in one putAll call.
            settingsStore.securePrefs.putAll(
                mapOf(
                    "trakt.access_token" to access,
                    "trakt.refresh_token" to refresh,
                    "trakt.expires_at" to expiresAt.toString(),
                )
            )
        }
        // Blank entries are dropped. An array that is empty after filtering leaves the existing
        // history unchanged.
        credentials.optJSONArray("searchHistory")?.let { array ->
            val history = (0 until array.length()).map(array::optString).filter(String::isNotBlank)
            if (history.isNotEmpty()) settingsStore.setSearchHistory(history)
        }
    }

    /**
     * Every entry needs an id, or getString throws and nothing is upserted. Other fields fall back
     * to defaults, and addedAt falls back to the time of restore. Entities are upserted one at a
     * time after the loop.
     */
    suspend fun applyScriptSources(array: JSONArray) {
        val entities = mutableListOf<ScriptSourceEntity>()
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            entities += ScriptSourceEntity(
                item.getString("id"),
                item.optString("name", ""),
                item.optString("url", ""),
                item.optString("code", ""),
                item.optBoolean("enabled", true),
                item.optLong("addedAt", System.currentTimeMillis()),
                item.optNonBlankString("lastTestedAt")?.toLongOrNull(),
                item.optNonBlankString("lastTestStatus"),
                null,
                item.optNonBlankString("metadataJson"),
            )
        }
        entities.forEach { scriptSourceDao.upsert(it) }
    }

    /**
     * Entries with a blank or missing key are skipped. Any key is accepted here, though export
     * only writes "widget." and "home.scope" keys.
     */
    suspend fun applyHomePreferences(array: JSONArray) {
        val entities = mutableListOf<LibraryPreferenceEntity>()
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            val key = item.optString("key").takeIf(String::isNotBlank) ?: continue
            // The key fills both of the first two constructor arguments, and a missing value
            // becomes an empty string.
            entities += LibraryPreferenceEntity(key, key, item.optString("value", ""))
        }
        if (entities.isNotEmpty()) libraryPreferenceDao.upsertAll(entities)
    }

    /**
     * Checks the name first, so no request is made for a rejected name. Then it downloads, parses
     * as UTF-8 JSON, checks the version and content, and applies. A failure at any step, including
     * a failed apply, is returned as Result.failure.
     */
    suspend fun restoreBackupFile(fileName: String): Result<Unit> = runCatching {
        // Names with "/" or "\" are rejected, so the path cannot leave the backup folder.
        // Otherwise the name must match the backup pattern or be one of the two fixed settings
        // file names.
        require(!fileName.contains('/') && !fileName.contains('\\') && (isBackupFileName(fileName) || fileName in listOf("streama_backup.json", "streama_settings.json"))) { "不支持的远端备份文件" }
        val config = backupSettings.config.first()
        val password = settingsStore.securePrefs.get("backup.webdav.password").orEmpty()
        validateWebdavConfig(config)
        val webdavOption = playbackSource.settingsFlowWrapper.first().mpvOptions.tlsVerify
        val remotePath = config.backupPath.trim('/') + "/" + fileName
        val bytes = withContext(Dispatchers.IO) {
            webDavClient.download(config, password, remotePath, webdavOption)
        }
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        val version = json.optInt("version", -1)
        // A missing version reads as -1 and is rejected, as is any version above 5, the one
        // buildSettingsJson writes.
        require(version in 1 until 6) { "备份文件版本不兼容" }
        // A file whose sections are all missing or empty is rejected before anything is applied.
        require(hasAnyBackupSection(json)) { "备份文件格式无效" }
        val result = applyBackupJson(json)
        // applyBackupJson does not throw, so its failure is turned into an exception here to end
        // up in the Result.
        if (!result.success) throw Exception(result.message ?: "恢复失败: 备份文件格式无效")
    }

    /**
     * Uses the same config, password, URL check and TLS flag as uploads, and only checks that
     * webDavClient can reach the server.
     */
    suspend fun testWebdavConnection(): Result<Unit> = runCatching {
        val config = backupSettings.config.first()
        val password = settingsStore.securePrefs.get("backup.webdav.password").orEmpty()
        validateWebdavConfig(config)
        val webdavOption = playbackSource.settingsFlowWrapper.first().mpvOptions.tlsVerify
        withContext(Dispatchers.IO) {
            webDavClient.testConnection(config, password, webdavOption)
        }
    }

    companion object {
        const val KEY_TMDB_CREDENTIAL = "tmdb.credential"

        /** The accent color saved under this id; null for an unknown id. */
        fun parseAccentColor(raw: String): AccentColor? = AccentColor.entries.firstOrNull { it.id == raw }

        /** The palette style of this name; null for an unknown name. */
        fun parsePaletteStyle(raw: String): ThemePaletteStyle? = ThemePaletteStyle.entries.firstOrNull { it.name == raw }

        /**
         * True when at least one known section is present and non-empty. Example:
         * {"version":5,"theme":{}} gives false, while adding "credentials":{"tmdb":"x"} makes it
         * true.
         */
        fun hasAnyBackupSection(json: JSONObject): Boolean =
            (json.optJSONObject("theme")?.length() ?: 0) > 0 ||
                (json.optJSONObject("playback")?.length() ?: 0) > 0 ||
                (json.optJSONArray("embyServers")?.length() ?: 0) > 0 ||
                (json.optJSONArray("webdavConfigs")?.length() ?: 0) > 0 ||
                (json.optJSONObject("credentials")?.length() ?: 0) > 0 ||
                (json.optJSONArray("scriptSources")?.length() ?: 0) > 0 ||
                (json.optJSONArray("homePreferences")?.length() ?: 0) > 0

        /**
         * Delegates to BackupFileNames, so listBackupFiles and restoreBackupFile match names by
         * the same rule that uploadBackup uses to create them.
         */
        fun isBackupFileName(name: String): Boolean = BackupFileNames.isBackupFileName(name)

        // Present, non-null and non-blank value, otherwise null
        fun JSONObject.optNonBlankString(key: String): String? {
            // isNull also guards against JSONObject.NULL, which optString would otherwise turn
            // into the text "null". Example: a value of "  " gives null, and 42 gives "42".
            if (has(key) && !isNull(key)) {
                val value = optString(key)
                if (value.isNotBlank()) return value
            }
            return null
        }

        /**
         * Throws a plain Exception. Every caller runs inside runCatching, so this becomes a failed
         * Result.
         */
        fun validateWebdavConfig(config: BackupWebdavConfig) {
            val url = config.serverUrl
            if (url.isBlank()) {
                throw Exception("未配置 WebDAV 服务器地址")
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                throw Exception("服务器地址必须以 http:// 或 https:// 开头")
            }
        }
    }
}
