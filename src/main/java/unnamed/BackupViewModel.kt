package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import com.lantatro.streama.R
import java.io.File

class BackupViewModel(
    val settings: PlayerSettingsStore,
    val fileStore: MediaRepository,
    val webDavClient: WebDavConfigStore,
    val preferences: ServerCredentialStore,
    val notifier: HookRunner,
    val remoteSource: FlowSource,
    val storage: FontCache,
    val contentResolver: DiskCache2,
) : ViewModel() {
    /**
     * Serialises the credential writes in verifyAndSaveCredentials so that two saves cannot
     * interleave their fields.
     */
    val lock = Mutex()

    /**
     * Only read-only views of the running and error flows are exposed; the mutable ones stay on
     * the holder.
     */
    val stateHolder = ProviderHolder().apply {
        source = storage
        scope = this@BackupViewModel.viewModelScope
        dispatcher = Dispatchers.IO
        mutableRunning = MutableStateFlow(false)
        running = mutableRunning.asStateFlow()
        mutableError = MutableStateFlow(null)
        error = mutableError.asStateFlow()
    }

    val isRunning: StateFlow<Boolean> = stateHolder.running
    val lastError: StateFlow<String?> = stateHolder.error

    /**
     * Upstream is kept alive five seconds past the last subscriber, and default preferences are
     * shown until the store emits.
     */
    val settingsState: StateFlow<PlaybackPreferences> = settings.settingsFlowWrapper
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PlaybackPreferences())

    /**
     * The cast throws ClassCastException when remoteSource is any other FlowSource implementation.
     */
    val backupInfo: StateFlow<RetentionEntry> =
        (remoteSource as ImageCacheManager2).entries.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            RetentionEntry.Default,
        )

    /**
     * Until the store emits, this shows an empty, disabled config with the default remote path.
     */
    val configState: StateFlow<BackupWebdavConfig> = webDavClient.config
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            BackupWebdavConfig("", "", "/streama_backup", "", false),
        )

    val passwordInput = MutableStateFlow("")
    val password = passwordInput.asStateFlow()
    val isBusy = MutableStateFlow(false)
    val busy = isBusy.asStateFlow()

    init {
        viewModelScope.launch {
            loadStoredPassword()
        }
    }

    /** Shows the stored WebDAV backup password in the form; a missing one shows as "". */
    fun loadStoredPassword() {
        passwordInput.value = preferences.storage.get("backup.webdav.password") ?: ""
    }

    val progress = MutableStateFlow(BackupProgress())
    val progressState = progress.asStateFlow()

    /**
     * Zero or negative sizes give "0.00 MB". For example, 1572864 bytes gives "1.50 MB". The
     * default locale sets the decimal separator.
     */
    fun formatSize(bytes: Long) =
        if (bytes <= 0) "0.00 MB"
        else String.format("%.2f MB", bytes / (1024.0 * 1024.0))

    /**
     * These initial texts match formatSize(0), so the display doesn't change form before the first
     * refresh.
     */
    val backupSize = MutableStateFlow("0.00 MB")
    val backupSizeState = backupSize.asStateFlow()

    val restoreSize = MutableStateFlow("0.00 MB")
    val restoreSizeState = restoreSize.asStateFlow()

    val cacheSize = MutableStateFlow("0.00 MB")
    val cacheSizeState = cacheSize.asStateFlow()

    val totalSize = MutableStateFlow("0.00 MB")
    val totalSizeState = totalSize.asStateFlow()

    /**
     * Fills the four size texts: the image cache (Coil's "image_cache"), the player's caches
     * ("exo_*"), the HTTP response cache ("http_cache") and all cache folders together.
     */
    fun loadStorageStats(context: Context) {
        val cacheDir = context.cacheDir
        val playerCaches = listOf("exo_playback_cache", "exo_media_cache", "exo_forward_cache")
            .sumOf { directorySize(File(cacheDir, it)) }
        backupSize.value = formatSize(directorySize(File(cacheDir, "image_cache")))
        restoreSize.value = formatSize(playerCaches)
        cacheSize.value = formatSize(directorySize(File(cacheDir, "http_cache")))
        totalSize.value = formatSize(directorySize(cacheDir) + directorySize(context.externalCacheDir))
    }

    /** Clears Coil's disk and memory caches and their access index. */
    suspend fun clearImageCache() = (remoteSource as ImageCacheManager2).clearImageCache()

    /** Clears every cache: images, stored HTTP responses, and the caches registered on the hook runner. */
    suspend fun clearAllCaches() {
        clearImageCache()
        clearMetadataCache()
        notifier.runInitializers()
    }

    /** Drops every stored HTTP response (the API metadata the clients cached). */
    fun clearMetadataCache() = contentResolver.clear()

    /**
     * Empties the player's cache folders, then every other entry of the cache folder except the
     * image and HTTP caches and the open playback cache, then the external cache folder.
     */
    fun setWorkerConfig(context: Context): Boolean {
        // The cache directories are deleted directly from disk.
        val appContext = context.applicationContext
        listOf("exo_playback_cache", "exo_media_cache", "exo_forward_cache")
            .map { File(appContext.cacheDir, it) }
            .forEach { dir -> if (dir.exists()) dir.deleteRecursively() }
        runCatching { contentResolver.clear() }
        val cache = context.cacheDir
        val keep = setOf("exo_playback_cache", "http_cache", "image_cache")
        if (cache != null && cache.exists()) {
            // Entries named image_cache_v2 or listed in keep survive. Everything else in
            // the cache dir is deleted.
            cache.listFiles()?.forEach { f -> if (f.name != "image_cache_v2" && f.name !in keep) { if (f.isDirectory) { if (!deleteDatabaseFiles(f) || !f.delete()) { } } else f.delete() } }
        }
        // The result is whatever deleteDatabaseFiles returns for the external cache dir.
        return deleteDatabaseFiles(context.externalCacheDir)
    }

    fun refreshStorage(context: Context) {
        viewModelScope.launch {
            CacheCleanupTask(0, this@BackupViewModel, context).run()
        }
    }

    /** One storage action of the cache screen (CacheCleanupTask's modes), then a size refresh. */
    suspend fun runTask(context: Context, mode: Int) = CacheCleanupTask(mode, this, context).run()

    fun restoreBackup(
        context: Context,
        engineType: EngineType,
        uri: Uri,
        onComplete: () -> Any?,
        onResult: (Throwable) -> Any?,
    ) {
        viewModelScope.launch {
            exportPlaybackLog(context, engineType, uri, onComplete, onResult)
        }
    }

    /**
     * Writes the engine's latest playback log to the picked document. The copy runs on IO; a
     * stream the resolver can't open, a copy error, or a missing or empty log goes to onResult.
     */
    suspend fun exportPlaybackLog(
        context: Context,
        engineType: EngineType,
        uri: Uri,
        onComplete: () -> Any?,
        onResult: (Throwable) -> Any?,
    ) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                context.contentResolver.openOutputStream(uri)?.use { output -> settings.exportPlaybackLog(engineType, output) }
                    ?: throw Exception("Failed to open output stream")
            }
        }
        if (result.getOrNull() == true) {
            onComplete()
        } else {
            onResult(result.exceptionOrNull() ?: Exception(context.getString(R.string.settings_app_logs_empty)))
        }
    }

    fun startBackup(task: WebdavBackupForm) {
        // While a backup is in progress, a second call is a no-op. Otherwise progress is reset
        // before the job starts.
        if (progress.value.inProgress) return
        progress.value = BackupProgress(null)
        viewModelScope.launch {
            runBackup(task)
        }
    }

    /**
     * Saves the form, then uploads a settings backup. progress is marked running until the upload
     * ends; a failure leaves its message there.
     */
    suspend fun runBackup(task: WebdavBackupForm) {
        progress.value = BackupProgress(null, true)
        val result = runCatching {
            verifyAndSaveCredentials(this, task)
            fileStore.uploadBackup().getOrThrow()
        }
        progress.value = BackupProgress(result.exceptionOrNull()?.message, false)
    }

    fun startMaintenance(config: BufferConfig) {
        viewModelScope.launch {
            settings.saveCacheConfig(config)
        }
    }

    fun changeRemotePath(value: String, seekType: SeekType) {
        viewModelScope.launch {
            settings.saveStringWithValue(value, seekType)
        }
    }

    fun startPruning(values: PreferenceValues) {
        viewModelScope.launch {
            settings.saveMpvOptions(values)
        }
    }

    /**
     * Each default reads the current setting at call time, so any argument left out keeps its
     * stored value.
     */
    fun applySubtitleStyle(
        textSize: FontSize = settingsState.value.subtitleTextSize,
        colorArgb: Int = settingsState.value.subtitleColorArgb,
        edgeStyle: BorderStyle = settingsState.value.subtitleEdgeStyle,
        outlineWidth: Int = settingsState.value.subtitleOutlineWidth,
        backgroundOpacity: Int = settingsState.value.subtitleBackgroundOpacity,
        bold: Boolean = settingsState.value.subtitleBold,
    ) {
        viewModelScope.launch {
            PagedLoadJob(this@BackupViewModel, textSize, colorArgb, edgeStyle, outlineWidth, backgroundOpacity, bold).run()
        }
    }

    /**
     * The PiP and background-audio switches are saved as one pair; the switch not being changed
     * keeps the value shown at the time of the click.
     */
    fun updateAutoEnterPiP(enabled: Boolean) {
        viewModelScope.launch {
            LaunchPipelineLambda(this@BackupViewModel, enabled, settingsState.value.backgroundAudioEnabled).invoke(this)
        }
    }

    fun updateBackgroundAudio(enabled: Boolean) {
        viewModelScope.launch {
            LaunchPipelineLambda(this@BackupViewModel, settingsState.value.autoEnterPiP, enabled).invoke(this)
        }
    }

    fun updateVideoVersionSortOrder(sortOrder: List<VideoFeature>) {
        viewModelScope.launch {
            settings.saveVideoVersionSortOrder(sortOrder)
        }
    }

    /** The WebDAV backups the restore list shows (loading, names newest first, or the error). */
    val backupFiles = MutableStateFlow(WebdavSelection())
    val backupSelection = backupFiles.asStateFlow()

    /** Saves the form, then reads the backup list from the server. */
    fun refreshBackups(task: WebdavBackupForm) {
        backupFiles.value = WebdavSelection(loading = true)
        viewModelScope.launch {
            val result = runCatching { verifyAndSaveCredentials(this@BackupViewModel, task) }.mapCatching { fileStore.listBackupFiles().getOrThrow() }
            backupFiles.value = WebdavSelection(false, result.getOrNull().orEmpty(), result.exceptionOrNull()?.let { it.message ?: it.toString() })
        }
    }

    /** Saves the form, then tries the server with it. */
    suspend fun testConnection(task: WebdavBackupForm): Result<Unit> =
        runCatching { verifyAndSaveCredentials(this, task) }.mapCatching { fileStore.testWebdavConnection().getOrThrow() }

    suspend fun restoreWebdavBackup(fileName: String): Result<Unit> = fileStore.restoreBackupFile(fileName)

    /** Writes the settings backup (the same JSON a WebDAV backup uploads) to the picked document. */
    suspend fun exportBackup(context: Context, uri: Uri): Result<Unit> = runCatching {
        val bytes = fileStore.buildSettingsJson().toString(4).toByteArray(Charsets.UTF_8)
        withContext(Dispatchers.IO) {
            context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: throw Exception("Failed to open output stream")
        }
    }

    /** Reads a settings backup from the picked document and applies it. */
    suspend fun importBackup(context: Context, uri: Uri): Result<Unit> = runCatching {
        val text = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) } ?: throw Exception("Failed to open input stream")
        }
        val result = fileStore.applyBackupJson(org.json.JSONObject(text))
        if (!result.success) throw Exception(result.message ?: "备份文件格式无效")
    }

    /** The playback switches saved by index: 0 audio passthrough, 2 auto play next, 11 remember playback speed. */
    suspend fun setBackupFlag(enabled: Boolean, which: Int) {
        when (which) {
            0 -> settings.saveAudioPassthroughEnabled(enabled)
            2 -> settings.saveAutoPlayNextEnabled(enabled)
            else -> settings.saveRememberPlaybackSpeed(enabled)
        }
    }

    /** A player button shows when it isn't in the stored hidden set. */
    suspend fun toggle(button: PlayerButtonType, visible: Boolean) = settings.saveHiddenButton(button, !visible)

    /** The next-episode preload threshold, in percent of the episode played. */
    suspend fun setRemoteLevel(percent: Int) = settings.saveExoNextEpisodePreloadThresholdPercent(percent)

    suspend fun setOrientation(orientation: SensorOrientation) = settings.saveOrientationPreference(orientation)

    /** The seek step of the player's seek buttons, in ms. */
    suspend fun changeConverterStep(stepMs: Long) = settings.saveSeekStepMs(stepMs)

    suspend fun setDecoder(engine: PlayerBackend) = settings.saveEnginePreference(engine)

    /** The long-press speed. */
    suspend fun setPlaybackSpeed(speed: Float) = settings.saveDefaultLongPressSpeed(speed)

    /** The double-tap seek step, in ms (0 follows the seek step). */
    suspend fun setThemeClass(stepMs: Long) = settings.saveDoubleTapSeekMs(stepMs)

    /**
     * Subtitle style dropdowns: edge style, outline width and background opacity; the rest keep their
     * stored value. The subtitle style card hands PlayerActionHandler2 kind 10 the outline widths
     * (1 / 2 / 4) and kind 11 the background alphas (64 … 255), so [opacity] carries the outline width
     * and [scale] the background opacity.
     */
    fun applyDisplayOptions(
        borderStyle: BorderStyle = settingsState.value.subtitleEdgeStyle,
        opacity: Int = settingsState.value.subtitleOutlineWidth,
        scale: Int = settingsState.value.subtitleBackgroundOpacity,
    ) = applySubtitleStyle(edgeStyle = borderStyle, backgroundOpacity = scale, outlineWidth = opacity)

    companion object {

        /**
         * The fields are saved one at a time under the lock. A null field throws at its cast, and
         * fields saved before it stay saved. The finally block always releases the lock.
         */
        suspend fun verifyAndSaveCredentials(viewModel: BackupViewModel, task: WebdavBackupForm) {
            val client = viewModel.webDavClient
            val mutex = viewModel.lock
            mutex.lock()
            try {
                client.saveUrl(task.url as String)
                client.saveUsername(task.username as String)
                client.saveRemotePath(task.remotePath as String)
                client.saveEnabled(task.enabled)
                // The password goes into preferences, not the WebDAV store, and is also mirrored
                // into passwordInput.
                viewModel.preferences.storage.put("backup.webdav.password", task.password as String)
                viewModel.passwordInput.value = task.password as String
            } finally {
                mutex.unlock()
            }
        }

        /** Recursively deletes the contents of [file], leaving -wal, -shm and -journal files in place. */
        fun deleteDatabaseFiles(file: File?): Boolean {
            // Gives false for null or a missing path. Gives true when listFiles returns null, as
            // it does for a plain file.
            if (file == null || !file.exists()) return false
            val files = file.listFiles() ?: return true
            var allDeleted = true
            for (child in files) {
                val name = child.name
                // Skipped -wal, -shm and -journal files never affect the result, and the top
                // directory itself is never deleted.
                if (!name.endsWith("-wal", false) &&
                    !child.name.endsWith("-shm", false) &&
                    !child.name.endsWith("-journal", false)
                ) {
                    if (child.isDirectory) {
                        // A subdirectory is removed only after its contents are gone, so one that
                        // still holds a skipped file makes the result false.
                        if (!deleteDatabaseFiles(child) || !child.delete()) {
                            allDeleted = false
                        }
                    } else if (!child.delete()) {
                        allDeleted = false
                    }
                }
            }
            return allDeleted
        }

        fun directorySize(file: File?): Long {
            var total = 0L
            if (file == null || !file.exists()) return 0L
            // For a plain file this is its own length. An unlistable directory counts as 0.
            if (file.isFile) return file.length()
            val files = file.listFiles() ?: return 0L
            for (child in files) {
                total += if (child.isDirectory) directorySize(child) else child.length()
            }
            return total
        }
    }
}
