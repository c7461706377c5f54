package com.lantatro.streama

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lantatro.streama.core.database.StreamaDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLEncoder
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.ServerCredentialStore
import unnamed.ServerType

/**
 * What the start tests share: a local Emby-like server answering [replies] by path with the [status] of the request's
 * method (404 where there is no reply), recording each request in [seen]; the app's database, MainActivity started as
 * the host starts it, and taps by the texts on screen.
 */
class StartScreen(private val status: (method: String) -> Int = { 200 }, private val replies: (path: String, body: String) -> String?) {
    val app = RuntimeEnvironment.getApplication() as StreamaApplication
    /** Every request, in order; safe to read while the server thread adds to it. */
    val seen: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList<String>()
    val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            val body = ex.requestBody.readBytes().decodeToString()
            seen += "${ex.requestMethod} $path?${ex.requestURI.query.orEmpty()} $body"
            val reply = replies(path, body)
            val bytes = reply.orEmpty().encodeToByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (reply == null) 404 else status(ex.requestMethod), if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val database get() = (app.get() as AppComponent).databaseLazy.get() as StreamaDatabase

    /** The app's database lives as long as the test JVM: rows other tests left are cleared first. */
    fun clearServers() = listOf("emby_media_items", "emby_servers", "emby_lines", "playback_progress", "home_cache_entries")
        .forEach { database.openHelper.writableDatabase.execSQL("DELETE FROM $it") }

    /** MainActivity as the launcher opens it, with no server kept. */
    fun startEmpty(): MainActivity {
        clearServers()
        return launch(StartLauncher.startIntent(null, null, null))
    }

    /** MainActivity opened by a streama://importserver link naming the local server, once [homeText] shows. */
    fun startAtHome(homeText: String): MainActivity {
        clearServers()
        val address = URLEncoder.encode("http://127.0.0.1:${server.address.port}", "UTF-8")
        val link = "streama://importserver?type=emby&address=$address&name=Home&username=me&password=pw"
        val activity = launch(StartLauncher.startIntent(Intent.ACTION_VIEW, link, null))
        val home = shown(activity.window.decorView, homeText)
        assertTrue("home page in $home", homeText in home)
        return activity
    }

    /** MainActivity with no server kept, at 设置 (once 关于 shows), after a tap on [row] (the [index]th holding that text). */
    fun openSettings(row: String, index: Int = 0): MainActivity {
        val activity = startEmpty()
        val decor = activity.window.decorView
        assertTrue(click(decor, "设置"))
        shown(decor, "关于")
        shown(decor, row)
        assertTrue(click(decor, row, index))
        return activity
    }

    /** Home -> [title] -> 播放: from the home page ([atHome] checked there) the item's Detail page, once [overview] shows, plays it. */
    fun play(title: String, overview: String, atHome: (MainActivity) -> Unit = {}): MainActivity {
        val activity = startAtHome(title)
        val decor = activity.window.decorView
        atHome(activity)
        assertTrue(click(decor, title))
        shown(decor, overview)
        assertTrue(click(decor, "播放"))
        return activity
    }

    /**
     * Keeps the local server in the app's database as the Emby server [id] named Home, with one line, signing in as me / pw
     * (the server, line and progress rows other tests left are cleared first).
     */
    fun keepServer(id: String) {
        val sql = database.openHelper.writableDatabase
        val port = server.address.port
        listOf("emby_servers", "emby_lines", "playback_progress").forEach { sql.execSQL("DELETE FROM $it") }
        sql.execSQL("INSERT INTO emby_servers VALUES ('$id', 'Home', 'EMBY', 0, '', NULL, NULL, NULL, 1, 0, '127.0.0.1', 'http', $port, '', 'me', '', '', 0, 0, 0, '${id}l', 0, 0, 0, NULL, 0)")
        sql.execSQL("INSERT INTO emby_lines VALUES ('${id}l', '$id', 'LAN', '127.0.0.1', 'http', $port, '', NULL, 0, 1, 0)")
        ((app.get() as AppComponent).serverCredentialStoreProvider.get() as ServerCredentialStore).setServerPassword(ServerType.EMBY, id, "pw")
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** MainActivity started by [intent], as the host starts it. */
    fun launch(intent: Intent): MainActivity {
        resumeUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get()
    }

    /**
     * Compose runs its coroutines (effects, state collection, recomposition after a tap) on one dispatcher per
     * process, which posts itself to the main looper once and waits for that turn. When an earlier test in this JVM
     * ended with that turn pending, Robolectric's looper reset dropped it and the dispatcher never ran again: every
     * page kept its first frame. Posting its callback again (a turn with nothing queued does nothing) lets it run.
     */
    private fun resumeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        android.os.Handler(android.os.Looper.getMainLooper()).post(callback as Runnable)
        dispatcher.choreographer.postFrameCallback(callback as android.view.Choreographer.FrameCallback)
    }

    /**
     * Ends the test: the activities started are destroyed (their view models' work is cancelled, so none of it
     * runs on into the next test, which shares the app's database), then the server stops.
     */
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        StartLauncher.settle()
        server.stop(0)
    }

    /**
     * The texts and descriptions on screen once [text] shows (and [gone], the page left, no longer does: a
     * page still sliding out would outlive the test), or after ten rounds of settling and drawing the window.
     */
    fun shown(decor: View, text: String, gone: String? = null): List<String> {
        var texts = emptyList<String>()
        for (round in 0 until 10) {
            StartLauncher.settle()
            StartLauncher.writePng(decor, java.io.File("target/start-test.png"))
            texts = StartLauncher.textsOnScreen(decor) + descriptions(decor)
            if (text in texts && gone !in texts) break
        }
        return texts
    }

    /** The last dialog shown (a window of its own), once one shows within twenty rounds of settling; null if none does. */
    fun dialog(): android.app.Dialog? {
        for (round in 0 until 20) {
            StartLauncher.settle()
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Runs the click action of the nearest clickable node holding [text], as a touch would (a disabled one takes no touch). */
    fun click(root: View, text: String, index: Int = 0): Boolean {
        val node = nodes(root) { it.holds(text) }.getOrNull(index) ?: return false
        var clickable: SemanticsNode? = node
        while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
        return clickable != null && !clickable.config.contains(SemanticsProperties.Disabled) && clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the top bar's more button: the clickable node nearest the window's top right corner (it has no text). */
    fun clickMore(root: View): Boolean {
        val button = nodes(root) {
            it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.top < root.height / 8 && it.boundsInWindow.width < root.width / 4
        }.maxByOrNull { it.boundsInWindow.right - it.boundsInWindow.top } ?: return false
        return button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the long-press action of the first node holding [text] that one reaches (itself or an ancestor), as a long press would. */
    fun longClick(root: View, text: String): Boolean {
        for (holder in nodes(root) { it.holds(text) }) {
            var node: SemanticsNode? = holder
            while (node != null && !node.config.contains(SemanticsActions.OnLongClick)) node = node.parent
            if (node != null) return node.config[SemanticsActions.OnLongClick].action!!.invoke()
        }
        return false
    }

    /** Taps the switch of the row holding [text] (the nearest switch among the text's ancestors' children), as a touch would. */
    fun toggle(root: View, text: String): Boolean {
        fun switchIn(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsProperties.ToggleableState) && node.config.contains(SemanticsActions.OnClick)) node
            else node.children.firstNotNullOfOrNull { switchIn(it) }
        var node: SemanticsNode? = nodes(root) { it.holds(text) }.firstOrNull() ?: return false
        while (node != null) {
            val switch = switchIn(node)
            if (switch != null) return switch.config[SemanticsActions.OnClick].action!!.invoke()
            node = node.parent
        }
        return false
    }

    /** Types [value] into the [index]th editable field on screen (from the last when negative), as the keyboard would. */
    fun type(root: View, index: Int, value: String) {
        val fields = nodes(root) { it.config.contains(SemanticsActions.SetText) }
        val field = fields[if (index < 0) fields.size + index else index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        StartLauncher.settle()
    }

    /** Presses the keyboard's action key (search, done) on the [index]th field that has one. */
    fun imeAction(root: View, index: Int = 0) {
        val field = nodes(root) { it.config.contains(SemanticsActions.OnImeAction) }[index]
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    private fun SemanticsNode.holds(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun nodes(root: View, test: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = (if (test(node)) listOf(node) else emptyList()) + node.children.flatMap { walk(it) }
        val here = if (root is RootForTest) walk(root.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { nodes(root.getChildAt(it), test) } else emptyList()
    }

    /** The content descriptions on screen (icons such as the back arrow 返回). */
    private fun descriptions(root: View): List<String> =
        nodes(root) { it.config.contains(SemanticsProperties.ContentDescription) }.flatMap { it.config[SemanticsProperties.ContentDescription] }
}

/**
 * The local Emby-like server of the start tests, imported as Home (user u1): sign-in, one Movies library and the movie
 * Arrival Film (m1), answered by path (null: no answer).
 */
object EmbyFixture {
    const val SIGN_IN = """{"User":{"Id":"u1","Name":"me"},"AccessToken":"tok"}"""
    /** Arrival Film as Detail shows it, with no source. */
    const val DETAIL = """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land."}"""
    /** Arrival Film's video stream (1080p h264). */
    const val VIDEO = """{"Type":"Video","Index":0,"Codec":"h264","Width":1920,"Height":1080}"""

    /** What the home page asks (sign-in, the libraries, the items: Arrival Film with its images) and Arrival Film itself as [item]. */
    fun home(path: String, item: String? = null): String? = when (path) {
        "/Users/AuthenticateByName" -> SIGN_IN
        "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Movies","CollectionType":"movies"}]}"""
        "/Users/u1/Items/m1" -> item
        "/Users/u1/Items" -> """{"Items":[{"Id":"m1","Name":"Arrival Film","Type":"Movie","ImageTags":{"Primary":"p"},"BackdropImageTags":["b"]}],"TotalRecordCount":1}"""
        else -> null
    }

    /** Arrival Film playable: a minute long, one mp4 source holding [streams]. */
    fun playable(streams: String = VIDEO) = """{"Id":"m1","Name":"Arrival Film","Type":"Movie","Overview":"Aliens land.","RunTimeTicks":600000000,""" +
        """"MediaSources":[{"Id":"ms1","Container":"mp4","Path":"/m/arrival.mp4","Protocol":"File","MediaStreams":[$streams]}]}"""

    /** What the home page asks and what the library tab and the server sheet ask: no resume items, the user, the counts. */
    fun library(path: String): String? = when (path) {
        "/Users/u1/Items/Resume" -> """{"Items":[],"TotalRecordCount":0}"""
        "/Users/u1" -> """{"Id":"u1","Name":"me"}"""
        "/Items/Counts" -> """{"MovieCount":1,"SeriesCount":0,"EpisodeCount":0}"""
        else -> home(path)
    }

    /** The show s1 (the Shows library): its one season of Episode 1-3, each as [episode] gives it, Episode 2 on the home page. */
    fun show(path: String, episode: (id: String, n: Int) -> String): String? = when (path) {
        "/Users/AuthenticateByName" -> SIGN_IN
        "/Users/u1/Views" -> """{"Items":[{"Id":"v1","Name":"Shows","CollectionType":"tvshows"}]}"""
        "/Users/u1/Items/s1" -> """{"Id":"s1","Name":"Show","Type":"Series","Overview":"A show."}"""
        "/Shows/s1/Seasons" -> """{"Items":[{"Id":"se1","Name":"Season 1","Type":"Season","IndexNumber":1,"SeriesId":"s1"}],"TotalRecordCount":1}"""
        "/Shows/s1/Episodes" -> """{"Items":[${episode("e1", 1)},${episode("e2", 2)},${episode("e3", 3)}],"TotalRecordCount":3}"""
        "/Users/u1/Items" -> """{"Items":[${episode("e2", 2)}],"TotalRecordCount":1}"""
        else -> null
    }

    /** Episode [n] ([id]) of the show's season 1: a minute long, one mp4 source; [fields] (such as its overview) before the source. */
    fun episode(id: String, n: Int, fields: String = "") = """{"Id":"$id","Name":"Episode $n","Type":"Episode","SeriesId":"s1","SeriesName":"Show",""" +
        """"SeasonId":"se1","IndexNumber":$n,"ParentIndexNumber":1,"RunTimeTicks":600000000,$fields"MediaSources":[{"Id":"ms$id",""" +
        """"Container":"mp4","Path":"/m/$id.mp4","Protocol":"File","MediaStreams":[{"Type":"Video","Index":0,"Codec":"h264"}]}]}"""
}

/** A stored value, read until it is [expected] (a tap's save runs on the IO dispatcher) or [timeoutMs] pass. */
fun <T> eventually(expected: T, timeoutMs: Long = 5_000L, read: () -> T): T {
    val end = System.currentTimeMillis() + timeoutMs
    var value = read()
    while (value != expected && System.currentTimeMillis() < end) {
        StartLauncher.settle()
        Thread.sleep(50)
        value = read()
    }
    return value
}
