/*
 * Reads and writes cached calendar and watchlist blobs in the hot-tab preferences DataStore
 * through HotCacheUtils, each with its own serializer. The find methods load a blob and return it
 * only when its updatedAtEpochMillis is fresh against the given time, and return null otherwise.
 * Registering clearAll with the hook runner at construction lets that hook wipe the history key as
 * well.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto

class TraktCacheRepository(
    val context: Context,
    hookRunner: HookRunner,
) : TraktCacheSource {
    init {
        // The hook is added once per instance, so two instances register two clears.
        hookRunner.initializers.add { clearAll() }
    }

    suspend fun clearAll() {
        // Removes the calendar, watchlist and history keys in one edit transaction; clearCache
        // leaves history in place.
        context.hotTabCacheDataStore.edit { it.remove(TraktCacheKeys.CALENDAR); it.remove(TraktCacheKeys.WATCHLIST); it.remove(TraktCacheKeys.HISTORY) }
    }

    suspend fun clearCache() {
        context.hotTabCacheDataStore.edit { it.remove(TraktCacheKeys.CALENDAR); it.remove(TraktCacheKeys.WATCHLIST) }
    }

    suspend fun loadCalendarGroups(): Any? {
        return HotCacheUtils.readBlob(
            context.hotTabCacheDataStore,
            TraktCacheKeys.CALENDAR,
            AppUtils.listSerializer(HotCacheSerializers.traktCalendarGroup),
        )
    }

    suspend fun findCalendarEntry(entryTime: Long): HotCacheEnvelope<*>? {
        // Null when nothing is cached; the cast assumes readBlob returns an envelope or null.
        val loaded = loadCalendarGroups() as HotCacheEnvelope<*>?
        return if (loaded != null && HotCacheUtils.isFresh(loaded.updatedAtEpochMillis, entryTime)) {
            loaded
        } else {
            null
        }
    }

    suspend fun findWatchlistEntry(entryTime: Long): HotCacheEnvelope<*>? {
        val loaded = loadWatchlist() as HotCacheEnvelope<*>?
        return if (loaded != null && HotCacheUtils.isFresh(loaded.updatedAtEpochMillis, entryTime)) {
            loaded
        } else {
            null
        }
    }

    suspend fun loadWatchlist(): Any? {
        return HotCacheUtils.readBlob(
            context.hotTabCacheDataStore,
            TraktCacheKeys.WATCHLIST,
            HotCacheSerializers.traktWatchlist,
        )
    }

    /**
     * Calendar data is written with the same list serializer that loadCalendarGroups reads with,
     * so the two must change together.
     */
    suspend fun saveCalendarGroups(list: ArrayList<TraktCalendarGroupCacheDto>): Any? {
        return HotCacheUtils.writeBlob(
            context.hotTabCacheDataStore,
            TraktCacheKeys.CALENDAR,
            list,
            AppUtils.listSerializer(HotCacheSerializers.traktCalendarGroup),
        )
    }

    suspend fun saveWatchlist(dto: TraktWatchlistCacheDto): Any? {
        return HotCacheUtils.writeBlob(
            context.hotTabCacheDataStore,
            TraktCacheKeys.WATCHLIST,
            dto,
            HotCacheSerializers.traktWatchlist,
        )
    }
}
