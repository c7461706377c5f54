/*
 * Drives playback on DLNA renderers: entries added with addRenderer fill the device list in info,
 * and loadItem turns one of them into the active client stored in service after a transport probe
 * succeeds. play and seek send commands through that client, and play then starts a status poll.
 * stop sends Stop and resets every flow. play, stop and loadItem share the mutex, so they run one
 * at a time; togglePlayPause and seek read service without it. startPolling must run before any
 * renderer can appear, because discovery runs inside pollJob.
 */
package unnamed

import android.content.Context
import unnamed.DlnaClient as CacheIndexStore
import unnamed.RemotePlaybackState as PlaybackState
import unnamed.CastMediaRequest as PlaybackRequest
import unnamed.SharedHelpers.Companion.formatDuration
import unnamed.SharedHelpers.Companion.buildDidlMetadata as buildDidlLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs

internal class DlnaController(private val scope: CoroutineScope) : RemotePlayer {
    private var pollJob: Job? = null
    private var playJob: Job? = null

    private val mutableInfo = MutableStateFlow(DeviceInfo.EMPTY)
    override val info: StateFlow<DeviceInfo> = mutableInfo.asStateFlow()

    override val protocol: Protocol = Protocol.DLNA

    private val mutableStatus = MutableStateFlow(PlayStatus.IDLE)
    override val state: StateFlow<PlayStatus> = mutableStatus.asStateFlow()

    internal val mutableRenderState = MutableStateFlow(PlaybackState(protocol = protocol))
    override val renderState: StateFlow<PlaybackState> = mutableRenderState.asStateFlow()

    override val seekable = true

    /**
     * Insertion order keeps the device list stable; adding a key that already exists replaces its
     * renderer but keeps its place.
     */
    private val items = LinkedHashMap<String, DlnaRenderer>()
    private val mutex = Mutex()
    /**
     * Stays null until loadItem gets a reply from the renderer, and is cleared by stop; play
     * throws while it is null.
     */
    internal var service: CacheIndexStore? = null
    internal var playing = false

    override fun attachContext(context: Context) {}

    override suspend fun play(req: PlaybackRequest): Unit = mutex.withLock {
        val s = service ?: error("DLNA sink not connected")
        // State is reset before any command is sent, so a failure below leaves the new mediaId
        // with only the error set.
        mutableRenderState.update {
            it.copy(
                isBuffering = false,
                position = req.startPositionMs,
                duration = req.duration,
                mediaId = req.id,
                isPlaying = false,
                error = null,
            )
        }
        val meta = buildDidlLite(req.title, "object.item.videoItem", req.mimeType, req.url, req.duration)
        // The three commands run in order inside one runCatching, so the first failure skips the
        // rest, records the error and starts no status poll.
        runCatching {
            s.runOnIo("Stop", "")
            s.runOnIo("SetAVTransportURI", CacheIndexStore.wrapInTag("CurrentURI", req.url) + CacheIndexStore.wrapInTag("CurrentURIMetaData", meta))
            s.runOnIo("Play", CacheIndexStore.wrapInTag("Speed", "1"))
        }.onFailure {
            mutableRenderState.update { ps -> ps.copy(error = "投屏到电视失败：${it.message}") }
            return@withLock
        }
        // Start offsets of 5 s or less are ignored; for example, 3_000 ms plays from the
        // beginning. This seek runs while the lock is held and can wait up to 20 s plus 2.5 s for
        // each unit it tries.
        if (req.startPositionMs > 5_000L) performSeek(s, req.startPositionMs, req)
        playing = false
        // Only one status poll may run at a time, and each new poll uses the current client.
        playJob?.cancel()
        playJob = scope.launch { pollStatus(s, this) }
    }

    override suspend fun stop(): Unit = mutex.withLock {
        // A failed Stop is ignored so that the local reset below still happens.
        runCatching { service?.runOnIo("Stop", "") }
        playJob?.cancel()
        playJob = null
        service = null
        playing = false
        mutableStatus.value = PlayStatus.IDLE
        mutableRenderState.value = PlaybackState(protocol = protocol)
    }

    override suspend fun togglePlayPause() {
        val s = service ?: return
        // If transport info cannot be read, no command is sent.
        val t = runCatching { s.getTransportInfo() }.getOrNull() ?: return
        runCatching {
            // transport states with ordinal 1 and 2 are paused, all others resume playback
            when (t.state.ordinal) {
                1, 2 -> s.runOnIo("Pause", "")
                else -> s.runOnIo("Play", CacheIndexStore.wrapInTag("Speed", "1"))
            }
        }
    }

    override suspend fun seek(positionMs: Long) {
        val s = service ?: return
        performSeek(s, positionMs, null)
        // The position is set even when performSeek gave up.
        mutableRenderState.update { it.copy(position = positionMs) }
    }

    override fun startPolling() {
        if (pollJob?.isActive == true) return
        pollJob = scope.launch { discoverRenderers(this) }
    }

    override fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * An unknown key returns false and changes nothing. A failed probe drops the status back to
     * IDLE and leaves the previous service in place.
     */
    override suspend fun loadItem(deviceUdn: String): Boolean = mutex.withLock {
        val renderer = items[deviceUdn] ?: return@withLock false
        mutableStatus.value = PlayStatus.ItemSelected(deviceUdn)
        val s = CacheIndexStore(renderer.controlUrl)
        val ok = runCatching { s.getTransportInfo() }.isSuccess
        if (!ok) {
            mutableStatus.value = PlayStatus.IDLE
            return@withLock false
        }
        playJob?.cancel()
        playJob = null
        service = s
        playing = false
        mutableStatus.value = PlayStatus.ItemLoaded(deviceUdn, renderer.friendlyName)
        // deviceName receives the UDN and remoteName the friendly name.
        mutableRenderState.value = PlaybackState(
            deviceName = deviceUdn,
            remoteName = renderer.friendlyName,
            protocol = Protocol.DLNA,
        )
        true
    }

    internal fun addRenderer(key: String, renderer: DlnaRenderer) {
        items[key] = renderer
        // Every add rebuilds the whole list.
        mutableInfo.value = DeviceInfo(items.map { (k, r) -> AddressEntry(k, r.friendlyName, protocol) })
    }

    // Tries each seek unit in turn until the renderer reports a position near the target.
    private suspend fun performSeek(s: CacheIndexStore, positionMs: Long, req: PlaybackRequest?) {
        // A timeout gives null and a not-ready result gives false; either way no seek is sent.
        val ready = withTimeoutOrNull(20_000L) { awaitTransportReady(s) } ?: return
        if (!ready) return
        val candidates = mutableListOf<Pair<TimeSeekType, String>>()
        candidates.add(TimeSeekType.REL_TIME to formatDuration(positionMs))
        candidates.add(TimeSeekType.ABS_TIME to formatDuration(positionMs))
        val size = req?.sizeBytes ?: -1L
        val totalDuration = req?.duration ?: mutableRenderState.value.duration
        if (size > 0L && totalDuration > 0L) {
            // For example, 60_000 ms of 600_000 ms in a 1_000_000_000-byte file gives a target of
            // 100_000_000 bytes.
            val byteTarget = (positionMs.toDouble() / totalDuration * size).toLong()
            candidates.add(TimeSeekType.X_DLNA_REL_BYTE to byteTarget.toString())
        }
        for ((unit, target) in candidates) {
            // A Seek that throws moves straight to the next unit with no delay.
            val r = runCatching { s.runOnIo("Seek", CacheIndexStore.wrapInTag("Unit", unit.value) + CacheIndexStore.wrapInTag("Target", target)) }.getOrNull() ?: continue
            delay(2500L)
            val t = runCatching { s.getPositionInfo() }.getOrNull() ?: continue
            // The check allows 30 s either way, so a target of 120_000 accepts a reported 100_000.
            // If no unit passes, this method leaves the position unchanged.
            if (abs(t.position - positionMs) <= 30_000L) {
                mutableRenderState.update { it.copy(position = positionMs) }
                return
            }
        }
    }
}
