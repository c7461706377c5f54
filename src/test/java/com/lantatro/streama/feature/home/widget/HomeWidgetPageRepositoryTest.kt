package com.lantatro.streama.feature.home.widget

import android.app.Application
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AddPageResult
import unnamed.CustomHomeSourceType
import unnamed.HomeCacheStore
import unnamed.LibraryPreferenceDao
import unnamed.WidgetPageCache

/** Pinning a source catalog to the home page (graph bindings 35-38: the pin of HomeSectionEntryPoint), over Room in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWidgetPageRepositoryTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamaDatabase::class.java).build()
    private val store = LibraryPreferenceDao(database.playbackDao())
    private val repository = HomeWidgetPageRepository(store, WidgetPageCache(HomeCacheStore(database.homeCacheDao())))
    private val catalog = CustomHomeSourceType.SourceCatalog

    @After
    fun close() = database.close()

    private fun rowsOf(page: WidgetPageDescriptor) = runBlocking {
        repository.observePageConfig(page.id).first().rows.map { "${it.scopeKey}|${it.title}|${it.sourceType}" }
    }

    /** The first pin makes the custom home page and puts the row on it; the same source again is refused; another is added after it. */
    @Test
    fun pinAddsARowOnceToTheFirstCustomPage() = runBlocking {
        assertEquals(AddPageResult.Added, repository.addPage("source:v1:stremio:r1:movie:top", "Top", catalog))
        assertEquals(AddPageResult.AlreadyExists, repository.addPage("source:v1:stremio:r1:movie:top", "Top again", catalog))
        assertEquals(AddPageResult.Added, repository.addPage("source:v1:stremio:r1:series:new", "New", catalog))
        val pages = repository.loadRegistry()
        assertEquals(listOf("自定义首页"), pages.map { it.name })
        assertEquals(listOf("source:v1:stremio:r1:movie:top|Top|SourceCatalog", "source:v1:stremio:r1:series:new|New|SourceCatalog"), rowsOf(pages[0]))
    }

    /** A stored single-page config (the old form) becomes the first page before the pin, so a row it holds counts as pinned. */
    @Test
    fun legacyConfigIsMigratedBeforeThePin() = runBlocking {
        val legacy = WidgetPageConfig().copy(rows = listOf(WidgetPageRowConfig.Companion.create("k1", "Old", catalog)))
        store.upsert(LibraryPreferenceEntity("widget.page.config", "widget.page.config", repository.json.encodeToString(WidgetPageConfig.`$serializer`.INSTANCE, legacy)))
        assertEquals(AddPageResult.AlreadyExists, repository.addPage("k1", "Old", catalog))
        assertEquals(AddPageResult.Added, repository.addPage("k2", "Two", catalog))
        val pages = repository.loadRegistry()
        assertEquals(1, pages.size)
        assertEquals(listOf("k1|Old|SourceCatalog", "k2|Two|SourceCatalog"), rowsOf(pages[0]))
    }
}
