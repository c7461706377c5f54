package com.lantatro.streama.feature.home

import com.lantatro.streama.HostTestRunner
import com.lantatro.streama.MainActivity
import com.lantatro.streama.StartLauncher
import com.lantatro.streama.StreamaApplication
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.ServerCredentialStore
import unnamed.ServerType

/**
 * The home page as the program starts it: MainActivity with one Emby server in the app's database, that server a local
 * Emby-like one; the page shows the server's item and clicking it opens the Detail route.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePageStartTest {
    private val app = RuntimeEnvironment.getApplication() as StreamaApplication
    private val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            ex.requestBody.readBytes()
            seen += "${ex.requestMethod} $path?${ex.requestURI.query.orEmpty()}"
            val reply = when {
                path == "/Users/AuthenticateByName" -> """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
                path == "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Movies","CollectionType":"movies"}]}"""
                path == "/Users/u1/Items/m1" -> """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land."}"""
                path == "/Users/u1/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ImageTags":{"Primary":"p"},"BackdropImageTags":["b"]}],"TotalRecordCount":1}"""
                else -> null
            }
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun homeShowsServerItemAndOpensItsDetail() {
        val database = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase
        val port = server.address.port
        // The app's database lives as long as the test JVM: rows other tests left are cleared first.
        listOf("emby_servers", "emby_lines", "playback_progress").forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_servers VALUES ('h1', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, 'h1l', 0, 0, 0, NULL, 0)")
        database.openHelper.writableDatabase.execSQL("INSERT INTO emby_lines VALUES ('h1l', 'h1', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        ((app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore).setServerPassword(ServerType.EMBY, "h1", "pw")

        val activity = Robolectric.buildActivity(MainActivity::class.java, StartLauncher.startIntent(null, null, null)).setup().get()
        val decor = activity.window.decorView
        val texts = shownAfterSettling(decor, "Arrival Film")
        assertTrue("item title in $texts", texts.contains("Arrival Film"))

        // A tap on the item: the click action of the nearest clickable node holding its title, as a touch would run it.
        assertTrue(clickText(decor, "Arrival Film"))
        val detail = shownAfterSettling(decor, "Aliens land.")
        assertTrue("detail page in $detail", detail.contains("Aliens land."))
        assertTrue(seen.contains("GET /Users/u1/Items/m1?UserId=u1"))
    }

    /** The texts on screen once [text] shows, or after ten rounds of settling and drawing the window. */
    private fun shownAfterSettling(decor: View, text: String): List<String> {
        var texts = emptyList<String>()
        for (round in 0 until 10) {
            StartLauncher.settle()
            StartLauncher.writePng(decor, java.io.File("target/home-start.png"))
            texts = StartLauncher.textsOnScreen(decor)
            if (text in texts) break
        }
        return texts
    }

    private fun clickText(root: View, text: String): Boolean {
        if (root is RootForTest) {
            val node = find(root.semanticsOwner.unmergedRootSemanticsNode, text)
            var clickable = node
            while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
            if (clickable != null) return clickable.config[SemanticsActions.OnClick].action!!.invoke()
        }
        return root is ViewGroup && (0 until root.childCount).any { clickText(root.getChildAt(it), text) }
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }
}
