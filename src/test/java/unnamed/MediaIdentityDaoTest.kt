package unnamed

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The media identities that ServerIdentityResolver and EmbyIdentityResolver keep through PlaybackDao (graph 42/67). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaIdentityDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    private val dao = database.playbackDao()

    @After
    fun close() = database.close()

    private fun identity(id: String, provider: String, remote: String) = MediaIdentityEntity(id, null, "EMBY", provider, remote, null, null)

    private fun stored() = runBlocking { dao.observeAll().first().map { "${it.id}:${it.provider}.${it.remoteMediaId}" } }

    /** A batch is stored in one transaction and read sorted by provider, then remote id; upsert replaces by id. */
    @Test
    fun identitiesArePersistedSortedAndUpserted() = runBlocking {
        dao.persistIdentities(listOf(identity("b", "tmdb", "2"), identity("a", "imdb", "9"), identity("c", "tmdb", "1")))
        assertEquals(listOf("a:imdb.9", "c:tmdb.1", "b:tmdb.2"), stored())
        dao.upsert(identity("a", "tmdb", "0"))
        dao.upsert(identity("d", "imdb", "5"))
        assertEquals(listOf("d:imdb.5", "a:tmdb.0", "c:tmdb.1", "b:tmdb.2"), stored())
    }

    /** A batch holding an id already stored is refused whole: none of its rows are kept. */
    @Test
    fun aBatchWithAStoredIdIsRolledBack() = runBlocking {
        dao.insert(identity("a", "imdb", "9"))
        val failed = runCatching { dao.persistIdentities(listOf(identity("e", "tmdb", "3"), identity("a", "tmdb", "4"))) }
        assertTrue(failed.isFailure)
        assertEquals(listOf("a:imdb.9"), stored())
    }
}
