package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * One casting protocol (Google Cast, DLNA) as CastManager drives it: a device list, a selection
 * state, the remote render state and the transport calls.
 */
interface RemotePlayer {
    val info: StateFlow<DeviceInfo>
    val protocol: Protocol
    val state: StateFlow<PlayStatus>
    val renderState: StateFlow<RemotePlaybackState>
    val seekable: Boolean

    /** Providers that cannot run on this device (no Play services for Cast) report false. */
    fun isEnabled(): Boolean = true

    fun attachContext(context: Context)

    suspend fun play(req: CastMediaRequest)

    suspend fun stop()

    suspend fun togglePlayPause()

    suspend fun seek(positionMs: Long)

    fun startPolling()

    fun stopPolling()

    /** Selects the device under [deviceUdn]; true once the device answered and is ready to play. */
    suspend fun loadItem(deviceUdn: String): Boolean
}

/**
 * Device keys carry the protocol as an "id::" prefix, so CastManager can route a key to its
 * provider.
 */
enum class Protocol(val id: String) {
    GOOGLE_CAST("cast"),
    DLNA("dlna"),
}

/** Selection state of a provider: nothing, a device being probed, or a device ready to play. */
sealed interface PlayStatus {
    object Idle : PlayStatus

    data class ItemSelected(val deviceKey: String) : PlayStatus

    data class ItemLoaded(val deviceKey: String, val deviceName: String?) : PlayStatus

    companion object {
        @JvmField
        val IDLE: PlayStatus = Idle
    }
}

/** A device one provider can cast to; [key] is what loadItem takes. */
data class AddressEntry(
    val key: String,
    val name: String,
    val protocol: Protocol,
)

/** The devices a provider currently sees. */
data class DeviceInfo(val devices: List<AddressEntry> = emptyList()) {
    companion object {
        @JvmField
        val EMPTY = DeviceInfo()
    }
}

/** Playback on the remote device, as the cast panel shows it. */
data class RemotePlaybackState(
    val deviceName: String? = null,
    val remoteName: String? = null,
    val mediaId: String? = null,
    val statusText: String? = null,
    val protocol: Protocol? = null,
    val isPlaying: Boolean = false,
    val position: Long = 0L,
    val duration: Long = 0L,
    val isBuffering: Boolean = false,
    val videoEnded: Boolean = false,
    val error: String? = null,
) {
    /** The same state at a new position and duration (PositionStateUpdater's compare-and-set step). */
    fun withPosition(position: Long, duration: Long) = copy(position = position, duration = duration)
}

/** What is sent to a device: the stream with its request headers, and the item's details. */
data class CastMediaRequest(
    val id: String,
    val url: String,
    val title: String,
    val mimeType: String,
    val headers: Map<String, String> = emptyMap(),
    val contentLength: Long = -1L,
    val duration: Long = 0L,
    val startPositionMs: Long = 0L,
    val thumbnail: String? = null,
) {
    /** The stream's size in bytes, -1 when unknown (DLNA byte seeks need it). */
    val sizeBytes: Long get() = contentLength
}
