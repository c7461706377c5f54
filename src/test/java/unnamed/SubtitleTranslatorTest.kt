package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatChoice
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionRequest
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatCompletionResponse
import com.lantatro.streama.feature.subtitletranslate.data.api.ChatMessage
import okhttp3.HttpUrl
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * The subtitle translator as graph binding 141 builds it (PreferencesRepository, the database's SubtitleDao, the
 * chat-completion service), over Room in memory. No endpoint is on this network, so the chat service is the
 * test's translator: it answers each SRT block with "T:" before the text, or fails as told.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubtitleTranslatorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(app, StreamaDatabase::class.java).build()
    private val preferences = PreferencesRepository(app)
    private val sent = mutableListOf<Pair<String, String>>()
    private val failures = ArrayDeque<Int>()
    private val chat = object : ChatCompletionApi {
        override suspend fun complete(url: HttpUrl?, authorization: String, request: ChatCompletionRequest): ChatCompletionResponse {
            val systemPrompt = (request.messages[0] as ChatMessage).content
            val userMessage = (request.messages[1] as ChatMessage).content
            sent += systemPrompt to userMessage
            failures.removeFirstOrNull()?.let { throw HttpException(Response.error<Any>(it, "".toResponseBody())) }
            val reply = userMessage.split("\n\n").joinToString("\n\n") { block ->
                val lines = block.lines()
                "${lines[0]}\n${lines[1]}\nT:${lines.drop(2).joinToString("\n")}"
            }
            return ChatCompletionResponse(3, "t", listOf(ChatChoice(3, 0, ChatMessage("assistant", reply), null)), null)
        }
    }
    private val translator = SubtitleTranslator(app, preferences, database.subtitleDao(), ChatCompletionClient(chat))

    @After
    fun close() = database.close()

    private fun srt(name: String, count: Int) = File(app.cacheDir, name).apply {
        writeText((1..count).joinToString("\n\n") { "$it\n00:00:%02d,000 --> 00:00:%02d,500\nline $it".format(it, it) })
    }.path

    private fun rows() = database.openHelper.writableDatabase.query("SELECT COUNT(*) FROM translated_subtitles").use { it.moveToFirst(); it.getInt(0) }

    private fun translate(path: String, mode: ValueEvent) = runBlocking { translator.translateSubtitleFile(path, mode) { _, _, _, _ -> } }.getOrThrow()

    /**
     * 31 cues go out in batches of 30 and 1 and come back translated into a stored file; the same content (under
     * another file name) with the same settings is served from the cache row without a request; the bilingual mode
     * and another target language each make a new translation.
     */
    @Test
    fun translationIsCachedByContentAndSettings() = runBlocking {
        preferences.updatePreferences(TranslateApiConfig("http://127.0.0.1:1/v1", "k", "m1", "English", null))
        val first = translate(srt("a.srt", 31), ValueEvent.TRANSLATED)
        assertEquals(2, sent.size)
        assertEquals(listOf(30, 1), sent.map { it.second.split("\n\n").size })
        assertTrue(sent[0].first.contains("翻译为English"))
        val text = File(first).readText()
        assertTrue(text.startsWith("1\n00:00:01,000 --> 00:00:01,500\nT:line 1\n\n"))
        assertTrue(text.endsWith("31\n00:00:31,000 --> 00:00:31,500\nT:line 31"))
        assertEquals(1, rows())

        assertEquals(first, translate(srt("b.srt", 31), ValueEvent.TRANSLATED))
        assertEquals(2, sent.size)

        val bilingual = translate(srt("a.srt", 31), ValueEvent.BILINGUAL)
        assertNotEquals(first, bilingual)
        assertEquals(4, sent.size)
        assertTrue(File(bilingual).readText().startsWith("1\n00:00:01,000 --> 00:00:01,500\nline 1\nT:line 1\n\n"))

        preferences.updatePreferences(TranslateApiConfig("http://127.0.0.1:1/v1", "k", "m1", "日本語", null))
        val japanese = translate(srt("a.srt", 31), ValueEvent.TRANSLATED)
        assertNotEquals(first, japanese)
        assertEquals(6, sent.size)
        assertTrue(sent[5].first.contains("翻译为日本語。"))
        assertEquals(3, rows())
    }

    /**
     * A 4xx reply ends the run at once and stores nothing; 5xx replies are retried (after 1 s and 2 s) and the third
     * try's translation is stored; an empty file fails before any request.
     */
    @Test
    fun failedRequestsAreRetriedOnlyForServerErrors() = runBlocking {
        preferences.updatePreferences(TranslateApiConfig("http://127.0.0.1:1/v1", "k", "m2", "English", null))
        failures += 401
        val refused = runCatching { translator.translateSubtitleFile(srt("c.srt", 2), ValueEvent.TRANSLATED) { _, _, _, _ -> } }
        assertEquals(401, (refused.exceptionOrNull() as HttpException).code())
        assertEquals(1, sent.size)
        assertEquals(0, rows())

        failures += listOf(503, 500)
        val path = translate(srt("c.srt", 2), ValueEvent.TRANSLATED)
        assertEquals(4, sent.size)
        assertTrue(File(path).readText().contains("T:line 2"))
        assertEquals(1, rows())

        val empty = translator.translateSubtitleFile(File(app.cacheDir, "e.srt").apply { writeText("\n") }.path, ValueEvent.TRANSLATED) { _, _, _, _ -> }
        assertEquals("字幕文件为空", empty.exceptionOrNull()?.message)
        assertEquals(4, sent.size)
    }
}
