package com.lantatro.streama

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import unnamed.StreamLinkMimeTypes

/**
 * The start and MainActivity's four intent paths, each through the app's own code: the activity
 * is built the way the host builds it (StartLauncher.startIntent) and its state or database is
 * read afterwards.
 */
@RunWith(HostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * A launcher start reaches resumed and shows the main screen with its tabs; with no saved
     * choice, predictive back is applied on, as the appearance page's switch shows it.
     */
    @Test
    fun startShowsMainScreenWithTabs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, StartLauncher.startIntent(null, null, null))
        val activity = controller.setup().get()
        StartLauncher.settle()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val texts = StartLauncher.textsOnScreen(activity.window.decorView)
        for (tab in listOf("首页", "热门", "媒体库", "设置")) {
            assertTrue("tab $tab in $texts", texts.contains(tab))
        }
        assertEquals(true, ApplicationInfo::class.java.getMethod("isOnBackInvokedCallbackEnabled").invoke(activity.applicationInfo))
    }

    /** A streama://importserver link saves the server, with its main line and its extra line. */
    @Test
    fun importServerLinkAddsServerToDatabase() {
        val link = "streama://importserver?type=jellyfin&address=https%3A%2F%2Fmedia.example.org%3A8920%2Fjf" +
            "&name=Family&username=alice&password=secret" +
            "&address1name=LAN&address1=http%3A%2F%2F192.168.1.20%3A8096"
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartLauncher.startIntent(Intent.ACTION_VIEW, link, null))
            .setup().get()
        StartLauncher.settle()

        val server = runBlocking {
            withTimeout(10_000) {
                activity.serverRepository.observeAll().first { servers -> servers.any { it.name == "Family" } }
                    .first { it.name == "Family" }
            }
        }
        assertEquals("jellyfin", server.providerType)
        assertEquals("media.example.org", server.host)
        assertEquals("https", server.protocol)
        assertEquals(8920, server.port)
        assertEquals("/jf", server.path)
        assertEquals("alice", server.username)

        val lines = runBlocking { activity.serverRepository.observeLines(server.id).first() }
        assertEquals(listOf("主线路", "LAN"), lines.sortedBy { it.displayOrder }.map { it.name })
        val lan = lines.first { it.name == "LAN" }
        assertEquals("192.168.1.20", lan.host)
        assertEquals(8096, lan.port)
        assertEquals("http", lan.protocol)
    }

    /** A stremio:// link becomes its https:// address, and the intent is cleared. */
    @Test
    fun stremioLinkBecomesHttpsAddress() {
        val link = "stremio://addons.example.net:7000/v1/manifest.json?lang=zh"
        // Created only: the content is not composed yet, so the address is still waiting for it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartLauncher.startIntent(Intent.ACTION_VIEW, link, null))
            .create().get()

        assertEquals("https://addons.example.net:7000/v1/manifest.json?lang=zh", activity.stremioUrlState.value)
        assertEquals(Intent.ACTION_MAIN, activity.intent.action)
    }

    /** A video handed over by content URI is kept for the player. */
    @Test
    fun videoByContentUriIsOpened() {
        Robolectric.setupContentProvider(VideoProvider::class.java, VideoProvider.AUTHORITY)
        val uri = "content://${VideoProvider.AUTHORITY}/videos/42"
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartLauncher.startIntent(Intent.ACTION_VIEW, uri, null))
            .create().get()

        assertEquals(uri, activity.videoUriState.value)
        assertNull(activity.streamLinkViewModel.pendingLink.value)
    }

    /** A stream link of one of StreamLinkMimeTypes' types is queued for the player. */
    @Test
    fun streamLinkIsQueuedForPlayer() {
        val url = "https://cdn.example.com/live/channel.m3u8"
        val type = "application/vnd.apple.mpegurl"
        assertTrue(type in StreamLinkMimeTypes.supported)
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartLauncher.startIntent(Intent.ACTION_VIEW, url, type))
            .create().get()

        assertEquals(url, activity.streamLinkViewModel.pendingLink.value)
        assertEquals(Intent.ACTION_MAIN, activity.intent.action)
        assertNotNull(activity.streamLinkViewModel.consumeLink())
        assertNull(activity.streamLinkViewModel.pendingLink.value)
    }

    /** Answers video/mp4 for every URI, as a gallery's provider would for its videos. */
    class VideoProvider : ContentProvider() {
        override fun onCreate(): Boolean = true
        override fun getType(uri: Uri): String = "video/mp4"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

        companion object {
            const val AUTHORITY = "com.lantatro.streama.test.videos"
        }
    }
}
