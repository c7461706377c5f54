/*
 * Caches continue-watching groups and favorites as serialized blobs in the hot-tab DataStore, read
 * and written through HotCacheUtils. The find methods return an entry only while
 * HotCacheUtils.isFresh accepts its timestamp for the given time. removeItem reads both lists,
 * removes an item from each and writes them back. The constructor registers item removal as a
 * handler on the given runner and cache clearing as an initializer.
 */
package unnamed

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingItem
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem

import kotlinx.serialization.builtins.ListSerializer

class ContinueWatchingCache(val context: Context, scope: HookRunner) {
	/**
	 * Returns null when nothing is stored or the stored entry is no longer fresh at the given
	 * time.
	 */
	suspend fun findContinueWatchingEntry(now: Long): HotCacheEnvelope<List<ContinueWatchingGroup>>? {
		val entry = loadContinueWatchingCache()
		return entry?.takeIf {
			HotCacheUtils.isFresh(
				entry.updatedAtEpochMillis,
				now
			)
		}
	}
	
	suspend fun findFavoriteEntry(now: Long): HotCacheEnvelope<List<FavoriteItem>>? {
		val entry = loadFavoritesCache()
		return entry?.takeIf {
			HotCacheUtils.isFresh(
				entry.updatedAtEpochMillis,
				now
			)
		}
	}
	
	suspend fun loadContinueWatchingCache(): HotCacheEnvelope<List<ContinueWatchingGroup>>? {
		return HotCacheUtils.readBlob(
			context.hotTabCacheDataStore,
			CacheKeys.CONTINUE_WATCHING,
			ListSerializer(HotCacheSerializers.continueWatchingGroup)
		)
	}
	
	suspend fun loadFavoritesCache(): HotCacheEnvelope<List<FavoriteItem>>? {
		return HotCacheUtils.readBlob(
			context.hotTabCacheDataStore,
			CacheKeys.FAVORITES,
			ListSerializer(HotCacheSerializers.favoriteItem)
		)
	}
	
	suspend fun saveContinueWatchingCache(groups: List<ContinueWatchingGroup>) {
		HotCacheUtils.writeBlob(
			context.hotTabCacheDataStore,
			CacheKeys.CONTINUE_WATCHING,
			groups,
			ListSerializer(HotCacheSerializers.continueWatchingGroup)
		)
	}
	
	suspend fun saveFavoritesCache(items: List<FavoriteItem>) {
		HotCacheUtils.writeBlob(
			context.hotTabCacheDataStore,
			CacheKeys.FAVORITES,
			items,
			ListSerializer(HotCacheSerializers.favoriteItem)
		)
	}
	
	/**
	 * Each list is rewritten only if it was stored. A group whose primary item is removed and has
	 * no alternates is dropped by mapNotNull. For example, removing A from primary A with
	 * alternates [B, C] gives primary B with [C].
	 */
	suspend fun removeItem(itemId: String) {
		val continueWatchingEntry = loadContinueWatchingCache()
		if (continueWatchingEntry != null) {
			saveContinueWatchingCache(
				continueWatchingEntry.data
					.mapNotNull { group ->
						val primary = group.primaryItem.serverId == itemId
						val alternates = (group.alternates as List<ContinueWatchingItem>).filterNot { it.serverId == itemId }
						
						// When the primary item is removed, the first remaining alternate takes its place.
						if (!primary) ContinueWatchingGroup(group.primaryItem, alternates)
						else alternates.firstOrNull()?.let { promoted -> ContinueWatchingGroup(promoted, alternates.drop(1)) }
					}
			)
		}
		
		val favoritesEntry = loadFavoritesCache()
		if (favoritesEntry != null) {
			saveFavoritesCache(
				items = favoritesEntry.data
					.filterNot { it.serverId == itemId }
			)
		}
	}
	suspend fun clearCache() {
		// This removes every key in this DataStore, not just the two cache keys.
		context.hotTabCacheDataStore.edit { it.clear() }
	}
	
	init {
		scope.handlers.add { itemId ->
			removeItem(itemId)
		}
		scope.initializers.add {
			clearCache()
		}
	}
}
