package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.source.preload.PreloadManagerListener

/**
 * The ExoPlayer engine's preload of the next episode: a request ([pendingItem]) waits for its
 * source in the preload manager ([listener]); once the source is placed in the playlist right
 * after the current item it is kept as [pendingRequest] until playback moves on to it.
 * Every reset bumps [generation], so callbacks of an older request are recognised and dropped.
 */
class PreloadSession(
    @JvmField val listener: PreloadHolder,
    @JvmField val player: PreloadPolicy,
    /** Told (target media id, generation) when a requested source has loaded. */
    @JvmField val callback: PreloadCallback,
    /** Told (target media id, generation) when a request ends without a usable preload. */
    @JvmField val onFailed: PreloadCallback,
) {
    @JvmField
    var generation = 0L

    @JvmField
    var pendingItem: PreloadRequest? = null

    @JvmField
    var pendingRequest: PendingInsertion? = null

    /**
     * Drops the pending request and any placed preload. With [drainPendingChange] a source that
     * was placed in the playlist and not played is taken out again (see [finishRequest]).
     */
    fun invalidate(drainPendingChange: Boolean) {
        finishRequest(drainPendingChange)
    }

    /** [request] ended without a usable preload: reports it, then resets as [finishRequest] does. */
    fun completeRequest(request: PreloadRequest, wasShifted: Boolean) {
        onFailed.invoke(request.target.targetMediaId, request.target.generation)
        finishRequest(wasShifted)
    }

    /**
     * Resets the session. When [wasShifted] and the placed source was not consumed and still lies
     * ahead of the current item, the playlist change is undone: an inserted entry is removed, a
     * replaced entry gets its former item back.
     */
    fun finishRequest(wasShifted: Boolean) {
        generation += 1L
        pendingItem = null
        val placed = pendingRequest
        pendingRequest = null
        val engine = player.engine
        engine.player.pauseAtEndOfMediaItems = false
        if (wasShifted && placed != null && !placed.consumed && player.currentIndex() < placed.targetIndex) {
            val index = placed.targetIndex
            when (placed.source) {
                is InsertIndex -> {
                    if (index >= 0 && index < engine.player.mediaItemCount) engine.player.removeMediaItem(index)
                    if (index >= 0 && index < engine.playlist.size) {
                        engine.playlist = engine.playlist.toMutableList().also { it.removeAt(index) }
                    }
                }
                is ReplaceIndex -> {
                    val former = placed.fallbackItem
                    if (former != null && index >= 0 && index < engine.player.mediaItemCount) {
                        engine.player.addMediaItem(index, former.toMediaItem())
                        engine.player.removeMediaItem(index + 1)
                        engine.playlist = engine.playlist.toMutableList().also { it[index] = former }
                    }
                }
                else -> Unit
            }
        }
        listener.clear()
    }
}

/** Where the engine's playlist stands, as the preload reads it. */
class PreloadPolicy(@JvmField val engine: ExoPlaybackEngine) {
    fun currentIndex(): Int = engine.player.currentMediaItemIndex

    /** Media id and cache key of the player's item at [index]; null past the end. */
    fun preparedMediaAt(index: Int): InstalledPreparedNextMedia? {
        if (index < 0 || index >= engine.player.mediaItemCount) return null
        val mediaItem = engine.player.getMediaItemAt(index)
        return InstalledPreparedNextMedia(mediaItem.mediaId, mediaItem.localConfiguration?.customCacheKey ?: "")
    }
}

/** The player built with a preload manager, and the manager's side of the engine's preload. */
class PreloadResources(
    @JvmField val player: ExoPlayer,
    @JvmField val preloadManager: DefaultPreloadManager,
) {
    @JvmField
    val callback = PreloadHolder(preloadManager)
}

/** The one item the preload manager holds for the engine, and the listener waiting for it. */
class PreloadHolder(@JvmField val preloadManager: DefaultPreloadManager) {
    @JvmField
    var pendingItem: MediaItem? = null

    @JvmField
    var listener: PreloadListener? = null

    fun mediaItemFactory(item: PlaylistItem): MediaItem = item.toMediaItem()

    /** Takes the listener and the item off the manager. */
    fun clear() {
        listener?.let { preloadManager.removeListener(it) }
        pendingItem?.let { preloadManager.remove(it) }
        listener = null
        pendingItem = null
    }

    fun release() {
        clear()
    }
}

/** Hands the loaded source of the holder's item to [onPreloaded], or its failure to [onError]. */
class PreloadListener(
    @JvmField val holder: PreloadHolder,
    @JvmField val onError: (Any?) -> Any?,
    @JvmField val onPreloaded: (Any?) -> Any?,
) : PreloadManagerListener {
    override fun onCompleted(mediaItem: MediaItem) {
        if (mediaItem != holder.pendingItem) return
        val source = holder.preloadManager.getMediaSource(mediaItem) ?: return
        onPreloaded(source)
    }

    override fun onError(error: PreloadException) {
        if (error.mediaItem != holder.pendingItem) return
        onError.invoke(error)
    }
}

/**
 * Who a preload is for: the item playing when it was asked ([activeMediaId]), the next item
 * ([targetMediaId], [mediaSourceId], [cacheKey]), and the player ([playerIdentity]) and session
 * [generation] it was made for.
 */
class PreloadTarget(
    @JvmField val activeMediaId: String,
    @JvmField val targetMediaId: String,
    @JvmField val mediaSourceId: String?,
    @JvmField val cacheKey: String,
    @JvmField val playerIdentity: Long,
    @JvmField val generation: Long,
)

/** A preload asked for: [item] for [target]; [onReady] is told once it is in place. */
class PreloadRequest(
    @JvmField val target: PreloadTarget,
    @JvmField val item: PlaylistItem,
    @JvmField val onReady: (PreparedMediaReady) -> Unit,
)

/**
 * A preloaded source placed in the playlist at [targetIndex] by [source] (an [IndexedChange]);
 * [fallbackItem] is the item it replaced there, if any, and [consumed] is set once playback moved
 * on to it. [payload] is the preloaded media source.
 */
class PendingInsertion(
    @JvmField val identity: PreloadTarget,
    @JvmField val item: PlaylistItem,
    @JvmField val payload: Any?,
    @JvmField val targetIndex: Int,
    @JvmField val source: IndexedChange,
    @JvmField val fallbackItem: PlaylistItem?,
    @JvmField val consumed: Boolean,
)

/** The preload of [mediaId] was started. */
class PreloadStarted(@JvmField val mediaId: String) : ToggleBase(true) {
    override fun toString() = "Started(mediaId=$mediaId)"
}

/** The preload was not started (no session, local or blank URL, or the current item moved on). */
object PreloadRejected : ToggleBase(false) {
    override fun toString() = "Rejected"
}

/**
 * Runs when a preloaded next item is in place: the engine stops at the end of the current item
 * (playback then hands over to the preload), logs it, publishes, and tells [onReady].
 */
class PreloadInstalledCallback(
    @JvmField val engine: ExoPlaybackEngine,
    @JvmField val onReady: (PreparedMediaReady) -> Unit,
) : (PreparedMediaReady) -> Unit {
    override fun invoke(ready: PreparedMediaReady) {
        engine.pendingPrepareItem = null
        engine.preloadConsumable = false
        engine.player.pauseAtEndOfMediaItems = true
        val index = engine.player.currentMediaItemIndex + 1
        engine.logEvent(
            "exo-preload",
            "queue-installed targetMediaId=${ready.mediaId} generation=${ready.generation} index=$index",
        )
        engine.updateScheduler.requestUpdate()
        onReady(ready)
    }
}
