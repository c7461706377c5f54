package unnamed

import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Follows the renderer after play: transport state and position once a second, until the
 * controller's active client changes. (Moved out of PageLoadCoroutine.kt.)
 */
internal suspend fun DlnaController.pollStatus(
    client: DlnaClient,
    scope: CoroutineScope
) {
    val playerState = mutableRenderState
    val startedAt = System.currentTimeMillis()
    // Identity check: once activeClient is replaced, this loop stops polling the old client.
    while (scope.isActive && service === client) {
        // A failed query becomes null, so that tick makes no update but still waits before
        // retrying.
        val result = runCatching { client.getTransportInfo() }.getOrNull()
        val positionInfo = runCatching { client.getPositionInfo() }.getOrNull()
        if (result != null) {
            val lastStatus = result.state
            when {
                // Checked first, so a reported error wins over any stopped state.
                result.status.equals("ERROR_OCCURRED", ignoreCase = true) -> {
                    playerState.update {
                        it.copy(
                            error = "电视渲染错误（ERROR_OCCURRED）"
                        )
                    }
                }

                lastStatus == PlaybackState3.STOPPED && playing -> {
                    // TV stopped after having played → content ended
                    playerState.update {
                        it.copy(
                            isPlaying = false,
                            position = positionInfo?.position ?: it.position,
                            videoEnded = true
                        )
                    }
                }
                // Only reached when PLAYING was never seen; the 20000 ms counts from the loop's
                // start, and an earlier error message is kept.
                lastStatus == PlaybackState3.STOPPED && System.currentTimeMillis() - startedAt > 20000 -> {
                    // TV never reached PLAYING within 20s → surface error instead of hanging
                    playerState.update {
                        it.copy(
                            error = it.error
                                ?: "电视未能开始播放"
                        )
                    }
                }
                else -> {
                    // Once set, a later STOPPED is read as the content ending rather than a
                    // failure to start.
                    if (lastStatus == PlaybackState3.PLAYING) playing = true
                    playerState.update {
                        it.copy(
                            isPlaying = lastStatus == PlaybackState3.PLAYING,
                            position = positionInfo?.position
                                ?.takeIf { p -> p >= 0 } ?: it.position,
                            duration = positionInfo?.duration
                                ?.takeIf { d -> d > 0 } ?: it.duration,
                            videoEnded = false,
                            error = null
                        )
                    }
                }
            }
        }
        // Each tick is one second plus the time the two queries take.
        delay(1000)
    }
}

/**
 * Waits until the renderer reports PLAYING or PAUSED_PLAYBACK, the states in which it accepts a
 * Seek; false when it reports ERROR_OCCURRED. The caller bounds the wait.
 */
suspend fun awaitTransportReady(client: DlnaClient): Boolean {
    while (true) {
        val t = runCatching { client.getTransportInfo() }.getOrNull()
        if (t != null) {
            if (t.status.equals("ERROR_OCCURRED", ignoreCase = true)) return false
            if (t.state == PlaybackState3.PLAYING || t.state == PlaybackState3.PAUSED_PLAYBACK) return true
        }
        delay(500L)
    }
}

/**
 * Looks for media renderers on the local network: an SSDP M-SEARCH every 10 s, each answering
 * LOCATION read once with DlnaDeviceFetcher, results published under "dlna::<udn>" keys.
 */
internal suspend fun DlnaController.discoverRenderers(scope: CoroutineScope) {
    val httpClient = HttpClient3(OkHttpClientBuilder().connectTimeout(4L, TimeUnit.SECONDS))
    val seen = HashSet<String>()
    while (scope.isActive) {
        val locations = runCatching { withContext(Dispatchers.IO) { searchLocations() } }.getOrDefault(emptyList())
        for (location in locations) {
            if (location in seen) continue
            val renderer = runCatching { withContext(Dispatchers.IO) { DlnaDeviceFetcher.fetchDevice(httpClient, location) } }.getOrNull()
                ?: continue
            seen.add(location)
            addRenderer("${Protocol.DLNA.id}::${renderer.udn}", renderer)
        }
        delay(10_000L)
    }
}

private fun searchLocations(): List<String> {
    // The SSDP multicast group; the streama.ssdp.address property points the search elsewhere.
    val address = System.getProperty("streama.ssdp.address", "239.255.255.250")
    val group = InetAddress.getByName(address)
    val message = "M-SEARCH * HTTP/1.1\r\nHOST: $address:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n" +
        "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n"
    val locations = LinkedHashSet<String>()
    MulticastSocket().use { socket ->
        socket.soTimeout = 3000
        val bytes = message.toByteArray()
        socket.send(DatagramPacket(bytes, bytes.size, group, 1900))
        val buffer = ByteArray(2048)
        try {
            while (true) {
                val packet = DatagramPacket(buffer, buffer.size)
                socket.receive(packet)
                String(packet.data, 0, packet.length).lineSequence()
                    .firstOrNull { it.startsWith("LOCATION:", ignoreCase = true) }
                    ?.substringAfter(':')?.trim()
                    ?.let { locations.add(it) }
            }
        } catch (e: SocketTimeoutException) {
            // No more answers within the window.
        }
    }
    return locations.toList()
}
