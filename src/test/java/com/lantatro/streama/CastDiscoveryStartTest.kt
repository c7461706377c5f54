package com.lantatro.streama

import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The player's 投屏 finds a DLNA renderer from the start: the search goes where streama.ssdp.address points (a
 * renderer answering on 127.0.0.1), the answer's description is read, and the picker lists the renderer by its name.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class CastDiscoveryStartTest {
    private val screen = StartScreen { path, _ -> EmbyFixture.home(path, EmbyFixture.playable()) }
    /** How many description requests still get 503 (a renderer whose description is not served yet). */
    private val unready = java.util.concurrent.atomic.AtomicInteger(0)
    private val description = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/desc.xml") { ex ->
            if (unready.getAndDecrement() > 0) {
                ex.sendResponseHeaders(503, -1)
                ex.close()
                return@createContext
            }
            val xml = ("""<root><device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>""" +
                """<friendlyName>Living Room TV</friendlyName><UDN>uuid:tv</UDN><serviceList><service>""" +
                """<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType><controlURL>/ctl</controlURL>""" +
                """</service></serviceList></device></root>""").encodeToByteArray()
            ex.sendResponseHeaders(200, xml.size.toLong())
            ex.responseBody.use { it.write(xml) }
        }
        start()
    }
    private val searches = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val ssdp = DatagramSocket(1900, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 200 }
    private val answering = Thread {
        val buffer = ByteArray(2048)
        while (!ssdp.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try { ssdp.receive(packet) } catch (e: SocketTimeoutException) { continue } catch (e: java.io.IOException) { break }
            searches += String(packet.data, 0, packet.length)
            val reply = "HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n" +
                "LOCATION: http://127.0.0.1:${description.address.port}/desc.xml\r\n\r\n"
            ssdp.send(DatagramPacket(reply.toByteArray(), reply.length, packet.socketAddress))
        }
    }.apply { isDaemon = true; start() }

    init {
        // Kept for the JVM, so a search still running from this app goes to this machine too.
        System.setProperty("streama.ssdp.address", "127.0.0.1")
    }

    @After
    fun stop() {
        screen.stop()
        ssdp.close()
        description.stop(0)
    }

    /** 投屏 starts the search for media renderers; the renderer that answers is listed in the picker under its description's name. */
    @Test
    fun pickerListsTheRendererThatAnswers() {
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        screen.shown(decor, "投屏", gone = "Aliens land.")
        assertTrue(screen.click(decor, "投屏"))
        val window = screen.dialog()?.window?.decorView
        assertTrue("no picker", window != null)
        val picker = screen.shown(window!!, "Living Room TV")
        assertTrue("picker in $picker", "Living Room TV" in picker && "取消" in picker)
        val search = searches.first()
        assertTrue(search, search.startsWith("M-SEARCH * HTTP/1.1\r\nHOST: 127.0.0.1:1900\r\n") &&
            "ST: urn:schemas-upnp-org:device:MediaRenderer:1" in search)
    }

    /**
     * A renderer whose description is not served yet when it first answers (503) is read again when it answers the next
     * search, and the picker lists it then.
     */
    @Test
    fun rendererWhoseDescriptionFailedFirstIsListedLater() {
        unready.set(1)
        val decor = screen.play("Arrival Film", "Aliens land.").window.decorView
        screen.shown(decor, "投屏", gone = "Aliens land.")
        assertTrue(screen.click(decor, "投屏"))
        val window = screen.dialog()?.window?.decorView
        assertTrue("no picker", window != null)
        // Each round of showing lets about ten seconds pass on the app's clock: the next search is ten seconds on.
        var picker = screen.shown(window!!, "Living Room TV")
        for (round in 0 until 4) {
            if ("Living Room TV" in picker) break
            picker = screen.shown(window, "Living Room TV")
        }
        assertTrue("picker in $picker after ${searches.size} searches", "Living Room TV" in picker && searches.size >= 2)
    }
}
