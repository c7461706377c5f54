/*
 * Looks up a poster palette for a media item and pushes its primary value into loadingState and
 * its secondary value into resultState. A cached palette is used directly. Otherwise one is loaded
 * on the IO dispatcher, by ThumbnailFetcher when caseIndex is 0 and NetworkLoadTask otherwise. A
 * loaded palette is cached under the same derived key before the states are set.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheLoadCoroutine(
    val caseIndex: Int,
    private val info: MediaInfo,
    private val cache: MemoryCache2,
    private val loadingState: ObservableValue<Any?>,
    private val resultState: ObservableValue<Any?>,
    private val context: Context,
) {

    suspend fun run(scope: CoroutineScope) {
        // With no poster URL, neither state changes.
        val source = info.posterUrl ?: return
        val resolvedCacheKey = StringTruncateKt.truncate(64, null, source)

        // Check the memory cache first
        val cached = cache.entries[resolvedCacheKey] as PosterPalette?
        if (cached != null) {
            BuilderUtils.apply(loadingState, cached.primary)
            resultState.value = cached.secondary
            return
        }

        // Load off the main thread; any failure leaves the state unchanged
        val decodeResult = try {
            when (caseIndex) {
                0 -> withContext(Dispatchers.IO, ThumbnailFetcher(context, source, null))
                else -> withContext(Dispatchers.IO, NetworkLoadTask(context, source, null))
            } as PosterPalette
        } catch (t: Throwable) {
            null
        }

        val posterPalette = decodeResult
        if (posterPalette != null) {
            cache.entries[resolvedCacheKey] = posterPalette
            BuilderUtils.apply(loadingState, posterPalette.primary)
            resultState.value = posterPalette.secondary
        }
    }
}
