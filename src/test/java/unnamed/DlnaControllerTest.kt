/*
 * Tests DlnaController against a local HTTP renderer on /ctl that takes the action name from the
 * SOAPACTION header, records it with its body, and answers with a fault, the current transport
 * state, a fixed position, or an empty envelope. The controller's coroutines run on
 * Dispatchers.Default while the server handles requests on its own threads, so the test reads
 * shared state under a lock or through a volatile field. Each test connects with loadItem, plays a
 * request, then checks the recorded actions and the controller's state and renderState flows.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The DLNA provider as CastManager builds it (`DlnaController(scope)`), driving a local renderer that answers the
 * AVTransport SOAP actions. The renderer is added as discovery adds it (addRenderer with its "dlna::" key).
 */
class DlnaControllerTest {
    /**
     * Written by the server's handler thread and read by the test; both sides synchronize on the
     * list itself.
     */
    private val actions = mutableListOf<String>()
    private val bodies = mutableMapOf<String, String>()
    /**
     * Volatile so a change made by the test reaches the handler answering GetTransportInfo.
     */
    @Volatile private var transportState = "STOPPED"
    /**
     * Action name to errorDescription; any action listed here is answered with a UPnP fault.
     */
    private val failing = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ctl") { ex ->
            val action = ex.requestHeaders.getFirst("SOAPACTION").substringAfter('#').removeSuffix("\"")
            synchronized(actions) { actions += action }
            bodies[action] = ex.requestBody.readBytes().decodeToString()
            val fault = failing[action]
            val reply = when {
                // Faults go out with HTTP 500 and error code 714; the controller surfaces the
                // errorDescription.
                fault != null -> "<s:Envelope><s:Body><s:Fault><detail><UPnPError><errorCode>714</errorCode><errorDescription>$fault</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>"
                action == "GetTransportInfo" -> "<s:Envelope><s:Body><u:GetTransportInfoResponse><CurrentTransportState>$transportState</CurrentTransportState><CurrentTransportStatus>OK</CurrentTransportStatus></u:GetTransportInfoResponse></s:Body></s:Envelope>"
                // RelTime 0:01:00 is the 60_000 ms position the first test expects once the
                // renderer is playing.
                action == "GetPositionInfo" -> "<s:Envelope><s:Body><u:GetPositionInfoResponse><RelTime>0:01:00</RelTime><TrackDuration>1:00:00</TrackDuration></u:GetPositionInfoResponse></s:Body></s:Envelope>"
                else -> "<s:Envelope><s:Body/></s:Envelope>"
            }.encodeToByteArray()
            ex.sendResponseHeaders(if (fault != null) 500 else 200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        start()
    }
    /**
     * SupervisorJob keeps one failing child from cancelling the rest; the whole scope is cancelled
     * after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val controller = DlnaController(scope).apply {
        addRenderer("dlna::uuid:tv", DlnaRenderer("uuid:tv", "Living Room TV", "Acme", "X1", "http://127.0.0.1:${server.address.port}/ctl", "http://127.0.0.1:${server.address.port}/desc.xml", "Acme"))
    }
    /**
     * The query "a=1&b=2" checks that the ampersand is escaped in the SOAP body and comes back
     * intact.
     */
    private val request = CastMediaRequest(
        id = "m1", url = "http://relay.invalid:8080/cast/k1?a=1&b=2", title = "Film", mimeType = "video/x-matroska",
        duration = 3_600_000L, thumbnail = "http://img.invalid/poster.jpg",
    )

    @After
    fun stop() {
        scope.cancel()
        server.stop(0)
    }

    /**
     * "&amp;" is replaced last so an escaped entity such as "&amp;lt;" becomes "&lt;" rather than
     * "<".
     */
    private fun unescape(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&")

    /**
     * Connecting probes the renderer; play stops it, sets the stream with DIDL-Lite metadata whose protocolInfo carries
     * the stream's MIME type, and plays; the status job then follows the renderer until it stops after playing.
     */
    @Test
    fun connectPlayAndFollowTheRenderer() = runBlocking {
        assertTrue(controller.loadItem("dlna::uuid:tv"))
        assertEquals(PlayStatus.ItemLoaded("dlna::uuid:tv", "Living Room TV"), controller.state.value)
        controller.play(request)
        // Only the first four are compared, because the status job may log further
        // GetTransportInfo or GetPositionInfo calls after Play.
        assertEquals(listOf("GetTransportInfo", "Stop", "SetAVTransportURI", "Play"), synchronized(actions) { actions.take(4) })
        val set = unescape(bodies.getValue("SetAVTransportURI"))
        assertTrue(set, set.contains("<CurrentURI>http://relay.invalid:8080/cast/k1?a=1&b=2</CurrentURI>"))
        // The DIDL-Lite metadata is escaped a second time inside CurrentURIMetaData, so it needs
        // its own unescape.
        val meta = unescape(set.substringAfter("<CurrentURIMetaData>").substringBefore("</CurrentURIMetaData>"))
        assertTrue(meta, meta.contains("<dc:title>Film</dc:title>"))
        assertTrue(meta, meta.contains("<res protocolInfo=\"http-get:*:video/x-matroska:DLNA.ORG_OP=01;"))
        assertTrue(meta, meta.contains(">http://relay.invalid:8080/cast/k1?a=1&b=2</res>"))

        transportState = "PLAYING"
        // Waits up to five seconds for the status job to see PLAYING from the renderer.
        val playing = withTimeout(5_000) { controller.renderState.first { it.isPlaying } }
        assertEquals(60_000L, playing.position)
        transportState = "STOPPED"
        // Switching from PLAYING back to STOPPED is what marks the video as ended.
        val ended = withTimeout(5_000) { controller.renderState.first { it.videoEnded } }
        assertFalse(ended.isPlaying)
    }

    /**
     * An unknown device or a renderer that does not answer is not connected; a SOAP fault on SetAVTransportURI is
     * shown with the renderer's errorDescription and nothing is played.
     */
    @Test
    fun failuresLeaveTheRendererUnplayed() = runBlocking {
        // No renderer is registered under this key.
        assertFalse(controller.loadItem("dlna::uuid:other"))
        // A fault on the connect probe leaves the controller IDLE.
        failing["GetTransportInfo"] = "busy"
        assertFalse(controller.loadItem("dlna::uuid:tv"))
        assertEquals(PlayStatus.IDLE, controller.state.value)

        failing.clear()
        assertTrue(controller.loadItem("dlna::uuid:tv"))
        failing["SetAVTransportURI"] = "Illegal MIME-Type"
        controller.play(request)
        // The shown error carries the failed action name and the renderer's errorDescription.
        assertEquals("投屏到电视失败：DLNA SetAVTransportURI failed: Illegal MIME-Type", controller.renderState.value.error)
        assertFalse(synchronized(actions) { actions.contains("Play") })
    }
}
