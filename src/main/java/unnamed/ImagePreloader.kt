/*
 * Waits 1.5 s, then asks Coil to fetch each item in prefs.items at its packed size, one every 250
 * ms. It does nothing when the flag is false, monitor is loading, enabled is false or the list is
 * empty. requestedKeys persists across calls, so each item is enqueued at most once.
 */
package unnamed

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.delay

internal suspend fun preloadImages(
    prefs: PreloadSource,
    monitor: HomeUiState,
    enabled: Boolean,
    context: Context,
    flowValue: MutableStateHolder<Boolean>,
    requestedKeys: MutableSet<PreloadImage>
) {
    val isActive = flowValue.value
    val preloadItems = prefs.items
    if (!isActive || monitor.isLoading || !enabled || preloadItems.isEmpty()) {
        return
    }

    delay(1500)
    val imageLoader = Coil.imageLoader(context)
    for (candidate in preloadItems) {
        // add returns false for an item already in the set, whether from an earlier call or a
        // duplicate in this list, so it is skipped.
        if (!requestedKeys.add(candidate)) {
            continue
        }
        // Width in the high 32 bits, height in the low 32 bits.
        val packedSize = candidate.packedSize
        val request = ImageRequest.Builder(context)
            .data(candidate.url)
            .size(
                width = (packedSize shr 32).toInt(),
                height = (packedSize and 0xFFFFFFFFL).toInt()
            )
            .crossfade(false)
            .build()
        imageLoader.enqueue(request)
        delay(250)
    }
}
