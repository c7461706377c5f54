package unnamed

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Publishes the engine's state: [requestUpdate] asks for one [refresh] on the engine's scope;
 * requests made before it runs are served by that one run.
 */
class StateUpdateScheduler(private val scope: CoroutineScope, private val refresh: () -> Unit) {
    @Volatile
    private var pending = false

    fun requestUpdate() {
        if (pending) return
        pending = true
        scope.launch {
            pending = false
            refresh()
        }
    }
}

/**
 * Counts the network bytes the player reads, per window: [windowStartMs] is when the current
 * window began (null before any bytes), [windowBytes] what it has read so far. [sample] closes the
 * window and gives [bytesPerSecond].
 */
class TransferRateSampler(@JvmField val clock: () -> Long) {
    @JvmField
    var windowStartMs: Long? = null

    @JvmField
    var windowBytes = 0L

    /** Bytes of the window [sample] closed last. */
    @JvmField
    var previousWindowBytes = 0L

    @JvmField
    var bytesPerSecond = 0L

    @Synchronized
    fun sample(): Long {
        val start = windowStartMs ?: return 0L.also { bytesPerSecond = 0L }
        val now = clock()
        val elapsed = now - start
        if (elapsed <= 0L) return bytesPerSecond
        bytesPerSecond = windowBytes * 1000L / elapsed
        previousWindowBytes = windowBytes
        windowBytes = 0L
        windowStartMs = now
        return bytesPerSecond
    }
}

/**
 * Keeps the last non-empty throughput text, so the figure stays on screen between transfers
 * instead of blinking out.
 */
class EventLog {
    private var last = ""

    fun cacheLastValue(text: String): String {
        if (text.isNotEmpty()) last = text
        return last
    }
}

/**
 * Decides when the embedded-subtitle-font fallback is told: once for each item, engine and
 * failure, when its styled subtitle cannot use the file's fonts.
 */
class FontFallbackGate {
    private var lastKey: String? = null

    fun shouldLogFallback(item: PlaylistItem, engineType: EngineType, attachments: PreparationResult): Boolean {
        if (attachments !is PreparationFailed) return false
        val key = "${engineType.name}:${item.mediaId}:${item.mediaSourceId}:${attachments.error.name}"
        if (key == lastKey) return false
        lastKey = key
        return true
    }
}

/** How the attached fonts of a styled (ASS/SSA) subtitle can be used. */
sealed interface PreparationResult

/** The subtitle is not a styled one with attachments; nothing to do. */
object NotApplicable : PreparationResult

/** The file's fonts can be used. */
object PreparationReady : PreparationResult

/** The file's fonts cannot be used, for [error]; the subtitle is drawn with other fonts. */
class PreparationFailed(@JvmField val error: MkvPreparationError) : PreparationResult

/** What reading the attached fonts of a file found; see [SubtitleAttachmentChecker]. */
class EmbeddedFontLoadReport(
    @JvmField val generation: Long,
    @JvmField val attachmentCount: Int,
    @JvmField val fontCount: Int,
    @JvmField val issues: List<FontLoadIssue>,
)

enum class FontLoadIssue {
    FILE_TOO_LARGE,
    TOTAL_TOO_LARGE,
    REGISTRATION_FAILED,
}

/** File extensions of attachments that are fonts. */
object FontAttachmentTypes {
    @JvmField
    val EXTENSIONS: Set<String> = setOf("ttf", "otf", "ttc", "otc")
}

/**
 * The player's disk cache under the app's cache folder ("exo_playback_cache", the folder the cache
 * clearing keeps): one [SimpleCache] at a time, made on first use with the size asked then.
 */
@UnstableApi
class PlaybackDiskCache(private val context: Context) {
    private var cache: SimpleCache? = null

    @Synchronized
    fun offerSimpleCache(maxBytes: Long): SimpleCache = cache ?: SimpleCache(
        File(context.cacheDir, "exo_playback_cache"),
        LeastRecentlyUsedCacheEvictor(maxBytes),
        StandaloneDatabaseProvider(context),
    ).also { cache = it }

    fun createWriteSinkFactory(): CacheDataSink.Factory =
        CacheDataSink.Factory().setCache(offerSimpleCache(DEFAULT_MAX_BYTES))

    @Synchronized
    fun release() {
        cache?.release()
        cache = null
    }

    companion object {
        /** The smallest cache the settings allow (200 MB), used when a sink is made before the cache. */
        const val DEFAULT_MAX_BYTES = 200L * 1024 * 1024
    }
}

object SubtitleLabels {
    /** The language's name in the device language ("English" for "en"); the code itself when unknown. */
    @JvmStatic
    fun labelFor(language: String): String {
        if (language.isBlank()) return language
        val name = Locale.forLanguageTag(language).getDisplayLanguage(Locale.getDefault())
        return name.ifBlank { language }
    }
}

/** True for a file on the device: a file:// or content:// URI or a plain path. */
fun isLocalUrl(url: String): Boolean {
    val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT)
    return scheme == null || scheme == "file" || scheme == "content"
}


/**
 * The preload manager loads the next item up to the buffer a start needs (the settings' playback
 * buffer); the engine adds only that one item.
 */
@UnstableApi
fun ExoPlaybackEngine.targetPreloadStatus(rankingData: Int): DefaultPreloadManager.PreloadStatus =
    DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(0L, settings.bufferConfig.playbackBufferMs.toLong())

/**
 * Publishes the playback position while the engine lives: every [POLL_INTERVAL_MS] the transfer
 * rate is sampled and the state refreshed.
 */
suspend fun ExoPlaybackEngine.pollState() {
    while (true) {
        listeners.sample()
        updateScheduler.requestUpdate()
        delay(POLL_INTERVAL_MS)
    }
}

/** Follows the saved playback settings; each new value replaces [ExoPlaybackEngine.settings] and is published. */
suspend fun ExoPlaybackEngine.observeSettings() {
    host.settingsFlowWrapper.collect { prefs ->
        settings = prefs
        updateScheduler.requestUpdate()
    }
}

/** How often the engine publishes its position (half a second). */
const val POLL_INTERVAL_MS = 500L

/** The clock of the transfer rate sampler. */
fun elapsedRealtimeClock(): () -> Long = { SystemClock.elapsedRealtime() }
