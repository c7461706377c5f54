package unnamed

import com.lantatro.streama.core.database.entity.HomeCacheEntryEntity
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
                "media_server:${source.preferenceValue}:$identityValue",
            ).first()
                ?: if (source == RecommendationType.EMBY) {
                    mediaServerHomeCache.observe("emby:$identityValue").first()
                } else {
                    null
                }
            // A missing or unmappable cache entry yields an empty payload, so a config is still
            // built and saved.
            val payload = HomeCacheMapper.toPayload(entity) ?: HomeCachePayload()

            val libraries = libraryPreferences.observeAll().first()
            val config = buildWidgetPageConfig(source, identityValue, payload, libraries)
            // Saved before the lock is released, so waiting callers find it on their recheck.
            widgetRepository.saveConfig(serverId, config)
            config
        }
    }
}
