/*
 * Routes casting through the providers, whose state flows merge into one device list and one
 * playback status. Both are shared on a main-thread scope and kept alive five seconds after the
 * last subscriber. connectToDevice picks a provider from the protocol prefix of the device key and
 * stops any other busy provider first. castMedia and getActiveProvider then use the provider whose
 * state is ItemLoaded. castMedia needs a LAN address and sends the media through the relay server,
 * whose cache disconnectAll clears after stopping the providers.
 */
package unnamed

import android.content.Context
import unnamed.RemotePlaybackState as PlaybackState
import unnamed.CastMediaRequest as PlaybackRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * 投屏管理器：统一管理各投屏协议
 *
 * 用法:
 *   castManager.connectToDevice(key) // 连接设备
 *   castManager.castMedia(request)   // 投屏
 *   castManager.disconnectAll()      // 断开
 *   castManager.devices              // 所有可用设备
 *   castManager.deviceStatus         // 播放状态
 */
class CastManager(context: Context) {
    private val appContext = context.applicationContext
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the shared flows, and
     * Main.immediate runs them on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // 所有投屏提供者
    private val providers = listOf<RemotePlayer>(CastRemotePlayer(scope), DlnaController(scope),)

    /**
     * Enabled providers are picked once, at construction, and their device lists are joined in
     * provider order.
     */
    val devices: StateFlow<List<AddressEntry>> = combine(
        getAvailableProviders().map { it.info }
    ) { arrays ->
        arrays.flatMap { it.devices }
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Takes the first status with a device in provider order, so CastRemotePlayer wins over
     * DlnaController when both report; null while no device is connected.
     */
    val deviceStatus: StateFlow<PlaybackState?> = combine(
        getAvailableProviders().map { it.renderState }
    ) { statuses ->
        statuses.firstOrNull { it.deviceName != null }
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), PlaybackState())

    /**
     * Set by the first initProviders call. After that, every call returns at once, including the
     * one each connectToDevice makes.
     */
    @Volatile private var disposed = false

    fun initProviders() {
        if (disposed) return
        disposed = true
        // A provider that throws while connecting does not stop the rest from connecting; a
        // connected one starts looking for devices.
        providers.filter { it.isEnabled() }.forEach { provider ->
            try { provider.attachContext(appContext); provider.startPolling() } catch (e: Throwable) { }
        }
    }

    /** 内置 HTTP 中继 — 让投屏设备能通过局域网访问媒体流 */
    private val castServer = StreamRelayHandler.Companion.instance

    /**
     * Holds the message of the latest castMedia failure. A successful cast does not reset it, and
     * a missing provider leaves it unchanged.
     */
    @Volatile var lastError: String? = null

    /**
     * 投屏媒体到设备
     * 媒体地址经内置服务器中继后交给设备
     */
    suspend fun castMedia(request: PlaybackRequest): Boolean {
        // Uses the same choice as getActiveProvider, and returns false without setting lastError
        // when no enabled provider is ItemLoaded.
        val provider = getAvailableProviders().firstOrNull { it.state.value is PlayStatus.ItemLoaded }
            ?: return false

        val localIp = StreamRelayHandler.Companion.localIpAddress()
        if (localIp == null) {
            lastError = "手机不在局域网内，无法投屏"
            return false
        }

        // Errors from cacheStream happen outside the try and reach the caller.
        val streamUrl = castServer.cacheStream(request.url, request.headers, request.mimeType, request.contentLength)
        return try {
            val finalRequest = request.copy(url = streamUrl)
            provider.play(finalRequest)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            lastError = e.message ?: "投屏加载失败"
            false
        }
    }

    /** 断开所有设备 */
    suspend fun disconnectAll() {
        // Stops every provider, enabled or not. A failing stop is ignored, so the rest still stop
        // before the relay cache is cleared.
        providers.forEach {
            try { it.stop() } catch (e: Throwable) { }
        }
        castServer.clear()
    }

    /**
     * 连接指定设备
     */
    suspend fun connectToDevice(deviceKey: String): Boolean {
        initProviders()
        // A key such as "<id>::name" selects the Protocol whose id comes before the double colon.
        // A key without a known prefix returns false.
        val protocol = Protocol.entries.firstOrNull {
            deviceKey.startsWith("${it.id}::")
        } ?: return false

        val provider = providers.firstOrNull { it.protocol == protocol } ?: return false

        // Any other provider that is not IDLE is stopped first, so its session ends before the new
        // device loads.
        val otherActive = providers.filter {
            it.protocol != protocol && it.state.value != PlayStatus.IDLE
        }

        return try {
            otherActive.forEach { try { it.stop() } catch (e: CancellationException) { throw e } catch (e: Throwable) { } }
            provider.loadItem(deviceKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /** 获取可用的投屏提供者 */
    fun getAvailableProviders(): List<RemotePlayer> {
        return providers.filter { it.isEnabled() }
    }

    /** 获取当前活跃的提供者（已连接的） */
    fun getActiveProvider(): RemotePlayer? {
        return getAvailableProviders().firstOrNull { it.state.value is PlayStatus.ItemLoaded }
    }
}
