/*
 * Decodes one PGS cue list on `ioDispatcher`. The result is kept only if the owner's generation,
 * media, key and current cue index still match the request. A kept list enters the owner's cue
 * cache, which is trimmed oldest first, and is shown on `subtitleView`.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PgsCueLoadJob(
    private val owner: SubtitleController,
    private val cueIndex: Int,
    private val requestGeneration: Long,
    private val source: NamedCloseableResource,
) {
    suspend operator fun invoke() {
        val cacheContext = source.mediaId to source.key
        val cues =
            try {
                withContext(owner.ioDispatcher) { decodeSegment(owner, source, cueIndex) }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the job is not turned into an empty cue list.
                throw e
            } catch (e: Throwable) {
                // Only the class name is logged. Anonymous exception classes have a blank simple
                // name, so the fallback is needed.
                val reason = e::class.java.simpleName.ifBlank { "Throwable" }
                Log.w("ExoExternalSubtitle", "PGS event decode failed index=$cueIndex error=$reason")
                emptyList()
            }

        if (requestGeneration != owner.generation) return
        if (cacheContext.first != owner.currentMediaId || cacheContext.second != owner.currentKey) return
        if (owner.lastCueIndex != cueIndex) return
        val activeIndex = source.observeCueIndex.resolve(owner.onCueChanged())
        if (activeIndex != cueIndex) return

        // Re-insert so this list becomes the newest entry, then drop the oldest ones while over 32 MiB or 16 lists.
        val cache = owner.cueCache
        val cueLists = cache.cueLists
        val cacheKey = cacheContext.second to cueIndex
        cache.cachedBytes -= estimateCueBytes(cueLists.remove(cacheKey))
        cueLists[cacheKey] = cues
        cache.cachedBytes += estimateCueBytes(cues)
        // The cache key leaves out the media id. This loop can evict the list just added if it
        // alone exceeds the byte cap, and that list is still shown below.
        while ((cache.cachedBytes > 33554432L || cueLists.size > 16) && cueLists.isNotEmpty()) {
            val eldest = cueLists.entries.iterator().next()
            cueLists.remove(eldest.key)
            cache.cachedBytes -= estimateCueBytes(eldest.value)
        }
        owner.subtitleView?.setCues(cues)
    }
}
