package unnamed

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.home.data.HomeCachePayload
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class WidgetPageLoader(
    private val widgetRepository: HomeWidgetPageRepository,
    private val libraryPreferences: LibraryPreferenceDao,
    private val mediaServerHomeCache: HomeCacheStore,
) {
    private val mutex = Mutex()

    suspend fun loadPageConfig(
        source: RecommendationType,
        identityValue: String,
    ): WidgetPageConfig? {
        val serverId = serverHomeKey(source, identityValue)
        val existing = widgetRepository.loadPageConfig(serverId)
        // Fast path without locking.
        if (existing != null) return existing

        return mutex.withLock {
            // Another caller may have stored the config while this one waited for the lock
            val rechecked = widgetRepository.loadPageConfig(serverId)
            if (rechecked != null) return rechecked

            // A missing entry under the media_server key falls back to the older emby key, but
            // only for EMBY sources.
            val entity: HomeCacheEntryEntity? = mediaServerHomeCache.observe(
                "media_server:${source.value}:$identityValue",
            ).first() as HomeCacheEntryEntity?
                ?: if (source == RecommendationType.EMBY) {
                    mediaServerHomeCache.observe("emby:$identityValue").first() as HomeCacheEntryEntity?
                } else {
                    null
                }
            // A missing or unmappable cache entry yields an empty payload, so a config is still
            // built and saved.
            val payload = HomeCacheMapper.toPayload(entity) ?: HomeCachePayload(0, emptyList<Any>())

            val libraries = libraryPreferences.observeAll().first()
            val config = buildWidgetPageConfig(source, identityValue, payload, libraries)
            // Saved before the lock is released, so waiting callers find it on their recheck.
            widgetRepository.saveConfig(serverId, config)
            config
        }
    }

    /** Saves [config] as the widget page of the server [identityValue] (under its home scope key). */
    suspend fun savePageConfig(source: RecommendationType, identityValue: String, config: WidgetPageConfig) {
        widgetRepository.saveConfig(serverHomeKey(source, identityValue), config)
    }

    /** The page id a server's widget page is stored under: its home scope key, "media_server:<type>:<server id>". */
    private fun serverHomeKey(source: RecommendationType, identityValue: String): String =
        "media_server:${source.value}:$identityValue"

    /**
     * The widget page that stands for a server's own home: the server's recommendations as hero,
     * its continue-watching row, then one row per library of the cached payload. Libraries follow
     * the server's library preferences as the server home shows them: "emby.library.enabled.<server>.<library>"
     * = "false" leaves one out, "emby.libraries.order.<server>" (comma-separated ids) orders them
     * (ids it does not name keep their order after the named ones), "emby.library.layout.<server>.<library>"
     * is the row's layout.
     */
    private fun buildWidgetPageConfig(
        source: RecommendationType,
        identityValue: String,
        payload: HomeCachePayload,
        libraries: List<LibraryPreferenceEntity>,
    ): WidgetPageConfig {
        val values = libraries.associate { it.key to it.value }
        val order = values["emby.libraries.order.$identityValue"]
            ?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }.orEmpty()
        val entries = (payload.libraryEntries as List<HomeLibraryEntry>)
            .filter { values["emby.library.enabled.$identityValue.${it.id}"]?.toBooleanStrictOrNull() != false }
            .sortedBy { order.indexOf(it.id).let { index -> if (index < 0) Int.MAX_VALUE else index } }
        val hero = CustomHomeHeroConfig(
            true,
            CustomHomeSourceType.EmbyServer,
            recommendationKey(source, identityValue),
            "server:${source.key}:$identityValue",
            emptyMap<String, String>(),
        )
        val continueRow = WidgetPageRowConfig(
            continueKey(source, identityValue), "继续观看", continueKey(source, identityValue),
            CustomHomeSourceType.EmbyServer, true, emptyMap<String, String>(), null, null, 816,
        )
        val libraryRows = entries.map { entry ->
            val key = libraryKey(source, identityValue, entry.id)
            val layout = values["emby.library.layout.$identityValue.${entry.id}"]
            WidgetPageRowConfig(
                key, entry.title, key, CustomHomeSourceType.EmbyLibrary, true, emptyMap<String, String>(),
                layout, layout?.let { it == "horizontal" }, 16,
            )
        }
        return WidgetPageConfig(hero, listOf(continueRow) + libraryRows)
    }
}
