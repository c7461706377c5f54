package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.media3.common.Format
import androidx.media3.common.VideoSize
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import androidx.media3.ui.SubtitleView
import io.github.peerless2012.ass.media.AssHandler
import io.github.peerless2012.ass.media.AssHandlerConfig
import io.github.peerless2012.ass.media.type.AssRenderType
import io.github.peerless2012.ass.media.widget.AssSubtitleView
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coordinates subtitle selection, loading, caching, rendering, and styling for
 * a single [PlayerView].
 */
class SubtitleController(
    val context: Context,
    val scope: CoroutineScope,
    val dataSourceFactory: ResolvingDataSource.Factory,
    val fontSource: FontSource?,
    val settings: () -> Any?,
    val onCueChanged: () -> Any?,
    val onUpdate: () -> Any?,
) : Closeable {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField val tracksByKey = mutableMapOf<String, TrackData>() // Loaded subtitle tracks currently retained by key.
    val activeResources = ConcurrentHashMap.newKeySet<SubtitleSource>()
    val keyByMediaId = mutableMapOf<String, String?>() // Last selected subtitle key by media id.
    val cueCache = CueCache(4) // Rendered cue cache shared across tracks.
    val fontCache = TypefaceLoader(context.filesDir.resolve("subtitle_fonts")) // Resolved font typefaces for renderers.
    @JvmField var currentKey: String? = null // Key of the subtitle track currently attached to the player.
    var currentMediaId: String? = null // Media item whose subtitle selection is represented by [currentKey].
    /**
     * cancelJobs and selectTrackByKey increment it. Launched work captures it and discards its
     * result when the value has moved on.
     */
    var generation = 0L // Monotonic generation used to reject stale load and render work.

    var loadJob: Job? = null // In-flight selected-track load.
    var renderJob: Job? = null // In-flight frame rendering after a cache miss.
    val mainHandler = Handler(Looper.getMainLooper()) // Runs refresh callbacks on the Android main thread.
    val counter = AtomicLong(0L)
    /**
     * Int.MIN_VALUE differs from every real index and from -1 ("no active cue"), so the next
     * updateCues always redraws.
     */
    var lastCueIndex = Int.MIN_VALUE // Last rendered cue/display-set index; sentinel forces the next update.
    val started = AtomicBoolean(false) // Refresh-loop running flag; cleared on close.
    var videoPositionMs: Long = 0 // Current playback position used for cue lookup.
    val refreshTask = SubtitleRefreshTask(this) // Refresh callback posted on [mainHandler].

    var playerView: PlayerView? = null // Player surface that owns subtitle views.
    var contentFrame: ViewGroup? = null // Content frame used as the subtitle overlay parent.
    var subtitleView: SubtitleView? = null // Text subtitle overlay.
    var assSubtitleView: AssSubtitleView? = null // ASS overlay view.
    @JvmField var videoSize: VideoSize? = null // Latest video dimensions for zoom/fill scaling.

    var layoutListenerAttached = false // Whether [layoutListener] is registered on [contentFrame].
    val layoutListener = LayoutListener(this, 1) // Layout-change listener registered on the content frame.

    /**
     * Takes the playback position a renderer reports (any thread, microseconds): it is kept in
     * [counter] in milliseconds, and one refresh is posted until [refreshTask] has run, so a burst
     * of reports posts once.
     */
    fun onPosition(positionUs: Long) {
        counter.set(positionUs / 1000L)
        if (started.compareAndSet(false, true)) {
            mainHandler.post(refreshTask)
        }
    }

    /** Stops scheduled refreshes and releases views, jobs, caches, and native resources. */
    override fun close() {
        // Pending refreshes are removed first, so none runs against tracks released by reset.
        mainHandler.removeCallbacks(refreshTask)
        started.set(false)
        reset()
        if (layoutListenerAttached) {
            contentFrame?.removeOnLayoutChangeListener(layoutListener)
            layoutListenerAttached = false
        }
        detachSubtitleView()
        detachAssView()
        contentFrame = null
        playerView = null
    }

    /**
     * Applies closed-caption style, text size, edge type, bottom padding, and
     * zoom/fill compensation to the live [SubtitleView].
     */
    fun applyStyle() {
        val view = subtitleView ?: return
        val playerView = playerView ?: return
        val subtitle = SubtitleAppearance(settings() as PlaybackPreferences)
        val appearance = subtitle.display
        val edgeType =
            when (subtitle.edge) {
                BorderStyle.OUTLINE -> CaptionStyleCompat.EDGE_TYPE_OUTLINE
                else -> CaptionStyleCompat.EDGE_TYPE_NONE
            }
        val edgeColor = if (subtitle.edge == BorderStyle.OUTLINE) Color.BLACK else Color.TRANSPARENT
        val backgroundColor =
            if (subtitle.edge == BorderStyle.OPAQUE_BOX) {
                // backgroundAlpha is used as the alpha channel and must be 0..255.
                Color.argb(subtitle.backgroundAlpha, 0, 0, 0)
            } else {
                Color.TRANSPARENT
            }
        val typeface =
            fontCache.findTypeface(
                subtitle.fontName,
                subtitle.fonts,
                subtitle.bold,
            )
        view.setStyle(
            CaptionStyleCompat(
                subtitle.textColor,
                backgroundColor,
                Color.TRANSPARENT,
                edgeType,
                edgeColor,
                typeface,
            )
        )
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        view.setFixedTextSize(2, subtitle.textSize.value)
        // Falls back to the player view when the layout has no exo_content_frame, and caches the
        // chosen frame.
        val contentFrame = contentFrame ?: (playerView.findViewById<ViewGroup>(R.id.exo_content_frame) ?: playerView).also {
            this.contentFrame = it
        }
        val isZoom = appearance.scaleMode == "zoom"
        val bottomPadding =
            if (isZoom || appearance.scaleMode == "fill") {
                val frameHeight = contentFrame.height
                val viewHeight = playerView.height
                // Only when the frame is taller than the player view, i.e. the video overflows.
                // Frame 1200 and view 1000 give 200 / 2400 ≈ 0.083, half the overflow as a
                // fraction of frame height.
                if (frameHeight > 0 && viewHeight > 0 && frameHeight > viewHeight) {
                    (frameHeight - viewHeight).toFloat() / (frameHeight * 2f)
                } else {
                    0f
                }
            } else {
                0f
            }
        view.setBottomPaddingFraction(Logger2.bottomPaddingFraction(bottomPadding, appearance.bottomPadding))
    }

    /**
     * Switches to [mediaItem], restoring any prior external-subtitle selection
     * for the item and loading external tracks lazily when needed.
     */
    fun setSource(mediaItem: PlaylistItem?) {
        val mediaId = mediaItem?.mediaId
        // Also returns when both ids are null, so repeated null sources do nothing.
        if (mediaId == currentMediaId) {
            return
        }
        cancelJobs()
        cueCache.clear()
        // Remembers the outgoing selection. A null media id is stored under the empty key.
        currentKey?.let { keyByMediaId[currentMediaId ?: ""] = it }
        // Close tracks that belong to another media item.
        tracksByKey.entries.removeIf { (_, track) ->
            if (track.mediaId != mediaId) {
                track.close()
                true
            } else {
                false
            }
        }
        currentMediaId = mediaId
        val externalTracks =
            mediaItem?.let { sourceSubtitles(it) }.orEmpty()
        val defaultKey =
            mediaId?.let { id ->
                if (keyByMediaId.containsKey(id)) {
                    keyByMediaId[id]
                } else {
                    externalTracks.firstOrNull()?.let { overlayKey(it) }
                }
            }
        currentKey =
            if (defaultKey != null && tracksByKey[defaultKey]?.mediaId == mediaId) {
                defaultKey
            } else {
                null
            }
        clearCues()
        attachView()
        updateCues(force = true)
        onUpdate.invoke()
        if (mediaId != null && defaultKey != null && currentKey == null) {
            // The remembered key is not loaded yet; load it now.
            val defaultTrack = externalTracks.firstOrNull { overlayKey(it) == defaultKey }
            if (defaultTrack != null) {
                selectTrack(mediaId, defaultTrack)
            }
        }
    }

    /** Selects [key], or disables overlay subtitles when [key] is null or not loaded. */
    fun selectTrackByKey(key: String?) {
        generation ++
        loadJob?.cancel()
        loadJob = null
        renderJob?.cancel()
        renderJob = null
        // Keys that are unknown or not loaded turn overlay subtitles off instead of failing.
        val validKey = key?.takeIf { tracksByKey.containsKey(it) }
        currentKey = validKey
        currentMediaId?.let { keyByMediaId[it] = validKey }
        lastCueIndex = Int.MIN_VALUE
        clearCues()
        attachView()
        updateCues(force = true)
        onUpdate.invoke()
    }

    /** Selects [track] for [mediaId], reusing a loaded copy or loading it in the background. */
    fun selectTrack(mediaId: String, track: SubtitleTrack) {
        val key = overlayKey(track)
        val existing =
            tracksByKey[key]
        if (existing?.mediaId == mediaId) {
            selectTrackByKey(key)
            return
        }
        // A copy loaded for another media item is closed before the reload.
        tracksByKey.remove(key)?.close()
        cancelJobs()
        currentMediaId = mediaId
        currentKey = key
        keyByMediaId[mediaId] = key
        clearCues()
        onUpdate.invoke()
        // Captured after cancelJobs has incremented generation, so only this launch matches it.
        val requestGeneration = generation
        val trackStore = AtomicReference<TrackData?>(null)
        loadJob = scope.launch {
            // Opens and parses the track on the IO dispatcher; stale results are dropped.
            val loadedTrack =
                withContext(ioDispatcher) {
                    SubtitleTrackLoader.load(this@SubtitleController, track, mediaId, key, trackStore)
                }
            // The result is stale, so it is closed here because it was never stored in
            // tracksByKey.
            if (requestGeneration != generation || currentMediaId != mediaId) {
                loadedTrack?.close()
                return@launch
            }
            // The load produced nothing, so the selection is dropped rather than left pointing at
            // an unloaded key.
            if (loadedTrack == null) {
                trackStore.set(null)
                tracksByKey.remove(key)
                if (currentKey == key) {
                    currentKey = null
                }
                clearCues()
                onUpdate.invoke()
                return@launch
            }
            tracksByKey[key] = loadedTrack
            trackStore.set(loadedTrack)
            clearCues()
            attachView()
            updateCues(force = true)
            onUpdate.invoke()
        }
    }

    /** Cancels work, removes views, and releases subtitle resources. */
    fun reset() {
        cancelJobs()
        currentKey = null
        currentMediaId = null
        keyByMediaId.clear()
        tracksByKey.values.forEach { it.close() }
        tracksByKey.clear()
        cueCache.clear()
        videoSize = null
        detachSubtitleView()
        detachAssView()
        if (layoutListenerAttached) {
            contentFrame?.removeOnLayoutChangeListener(layoutListener)
            layoutListenerAttached = false
        }
    }

    /** Registers the layout listener on the content frame once. */
    fun attachLayoutListener() {
        if (layoutListenerAttached) {
            return
        }
        // Nothing is registered while contentFrame is null; a later call retries.
        contentFrame?.let {
            it.addOnLayoutChangeListener(layoutListener)
            layoutListenerAttached = true
        }
    }

    /** Rejects in-flight work from the prior generation and closes active sources. */
    fun cancelJobs() {
        generation ++
        loadJob?.cancel()
        loadJob = null
        renderJob?.cancel()
        renderJob = null
        // Sources registered by in-flight work are closed so superseded reads do not keep them
        // open.
        activeResources.forEach { it.close() }
        activeResources.clear()
        lastCueIndex = Int.MIN_VALUE
    }

    /** Clears displayed cues and removes the ASS overlay. */
    fun clearCues() {
        subtitleView?.setCues(emptyList())
        lastCueIndex = Int.MIN_VALUE
        detachAssView()
    }

    /**
     * Shows the cues for [videoPositionMs].
     *
     * Cue tracks update only when the active cue changes unless [force] is set;
     * ASS tracks receive the video time; bitmap tracks reuse cached frames and
     * render misses in [renderJob].
     */
    fun updateCues(force: Boolean) {
        val trackKey = currentKey ?: return
        val track = tracksByKey[trackKey] ?: return
        val position = videoPositionMs
        when (track) {
            is CueTrack -> {
                val cues = track.subtitle.cues
                // Binary search for the last cue whose startTime is at or before the position, so
                // cues must be sorted by startTime. With starts [0, 1000, 2500] and position 1800
                // the result is index 1. Before the first cue, or with no cues, it stays -1.
                var low = 0
                var high = cues.size - 1
                var activeIndex = -1
                while (low <= high) {
                    // Unsigned shift halves the sum without the sign flip that overflowing low +
                    // high would give.
                    val mid = (low + high).ushr(1)
                    if (cues[mid].startTime <= position) {
                        activeIndex = mid
                        low = mid + 1
                    } else {
                        high = mid - 1
                    }
                }
                if (!force && activeIndex == lastCueIndex) {
                    return
                }
                lastCueIndex = activeIndex
                // getOrNull(-1) yields null, which shows no cues.
                subtitleView?.setCues(cues.getOrNull(activeIndex)?.cues ?: emptyList())
            }

            is AssTrack -> {
                // ASS rendering is driven by time, so no index tracking or caching applies.
                track.handler.setVideoTime(position)
            }

            is NamedCloseableResource -> {
                val parsed = track.delegateSink
                val index = parsed.indexAt(position)
                if (!force && index == lastCueIndex) {
                    return
                }
                lastCueIndex = index
                renderJob?.cancel()
                renderJob = null
                // A negative index (before the first display set) or an empty display set shows
                // nothing and schedules no render.
                if (index < 0 || parsed.displaySets[index].objectCount == 0) {
                    subtitleView?.setCues(emptyList())
                    return
                }
                // One cache serves all tracks, so the track key is part of the cache key.
                val cacheKey = Pair3(track.key, index)
                val cached =
                    cueCache[cacheKey]
                if (cached != null) {
                    subtitleView?.setCues(cached)
                    return
                }
                // Clears the previous frame while the miss is rendered so an old image is not
                // shown at the new position.
                subtitleView?.setCues(emptyList())
                val requestGeneration = generation
                renderJob =
                    scope.launch {
                        // Renders the display set off the main thread and caches the result.
                        val rendered =
                            withContext(ioDispatcher) { parsed.render(index) } ?: return@launch
                        if (requestGeneration != generation || currentKey != trackKey) {
                            return@launch
                        }
                        // The frame is cached even if playback has moved on, but it is shown only
                        // while its index is still current.
                        cueCache.put(cacheKey, rendered)
                        if (index == lastCueIndex) {
                            subtitleView?.setCues(rendered)
                        }
                    }
            }
        }
    }

    /**
     * Builds an ASS track from [source] through the handler's reflective track
     * API, then closes [source].
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createAssTrack(mediaId: String, trackKey: String, source: SubtitleSource, mode: CacheStats): AssTrack {
        // The bound 268435456 bytes is 256 MiB.
        val bytes = SourceReader.readBytes(source.input, 268435456L, mode)
        val handler = AssHandler(AssRenderType.OVERLAY_CANVAS, AssHandlerConfig())
        val fonts =
            SubtitleFontFiles.loadBlobEntries(
                context.filesDir.resolve("subtitle_fonts"),
                (settings() as PlaybackPreferences).subtitleFonts,
            )
        for (font in fonts) {
            handler.addFont(font.name, font.data)
        }
        val format = Format.Builder().setId(trackKey).setSampleMimeType("text/x-ssa").build()
        // Reflective calls throw NoSuchMethodException if the method is absent and
        // InvocationTargetException for errors inside it. A null track raises
        // IllegalStateException.
        val track =
            AssHandler::class.java.getMethod("createTrack", Format::class.java).invoke(handler, format)
                ?: error("Unable to create external ASS track")
        // The whole file buffer is passed as one chunk.
        track.javaClass
            .getMethod("readBuffer", ByteArray::class.java, Int::class.java, Int::class.java)
            .invoke(track, bytes, 0, bytes.size)
        handler.attachTrack(track)
        source.close()
        return AssTrack(mediaId, trackKey, handler, track)
    }

    /** Pushes video, storage and frame sizes and the font scale to [handler]. */
    fun configureAssFrame(handler: AssHandler) {
        val playerView = playerView ?: return
        val videoSize = videoSize ?: playerView.player?.videoSize
        val videoWidth = videoSize?.width ?: 0
        val videoHeight = videoSize?.height ?: 0
        // Sizes are pushed only when known; an unknown size reads as 0.
        if (videoWidth > 0 && videoHeight > 0) {
            handler.setVideoSize(videoWidth, videoHeight)
            handler.callMethod("setStorageSize", videoWidth, videoHeight)
        }
        val contentFrame = contentFrame ?: (playerView.findViewById<ViewGroup>(R.id.exo_content_frame) ?: playerView).also {
            this.contentFrame = it
        }
        // Zero until the frame has been laid out; the layout listener gives later passes.
        if (contentFrame.width > 0 && contentFrame.height > 0) {
            handler.callMethod("setFrameSize", contentFrame.width, contentFrame.height)
        }
        SubtitleScaling.syncFontScale(handler, (settings() as PlaybackPreferences).subtitleTextSize)
        applyAssFrame(contentFrame)
    }

    /** Installs an ASS overlay for ASS tracks and a text overlay for the other tracks. */
    fun attachView() {
        val playerView = playerView ?: return
        attachLayoutListener()
        when (val activeTrack = currentKey?.let { tracksByKey[it] }) {
            is AssTrack -> {
                detachSubtitleView()
                val contentFrame =
                    contentFrame ?: (playerView.findViewById<ViewGroup>(R.id.exo_content_frame)
                        ?: playerView).also { this.contentFrame = it }
                detachAssView()
                configureAssFrame(activeTrack.handler)
                // A new overlay is built on every attach; the previous one is removed by
                // detachAssView above.
                val assView = AssSubtitleView(playerView.context, activeTrack.handler)
                // The overlay takes no touches or focus, so the player's controls keep receiving
                // them.
                assView.isClickable = false
                assView.isFocusable = false
                // -1 is MATCH_PARENT in both directions.
                contentFrame.addView(assView, ViewGroup.LayoutParams(-1, -1))
                applyAssFrame(contentFrame)
                assSubtitleView = assView
            }
            is NamedCloseableResource -> {
                detachAssView()
                val contentFrame =
                    contentFrame ?: (playerView.findViewById<ViewGroup>(R.id.exo_content_frame)
                        ?: playerView).also { this.contentFrame = it }
                // An overlay already in this frame is kept. Style is applied only when a new view
                // is created.
                if (subtitleView?.parent != contentFrame) {
                    detachSubtitleView()
                    val textView = SubtitleView(playerView.context)
                    textView.isClickable = false
                    textView.isFocusable = false
                    contentFrame.addView(textView, ViewGroup.LayoutParams(-1, -1))
                    subtitleView = textView
                    applyStyle()
                }
            }
            is CueTrack -> {
                detachAssView()
                val contentFrame =
                    contentFrame ?: (playerView.findViewById<ViewGroup>(R.id.exo_content_frame)
                        ?: playerView).also { this.contentFrame = it }
                if (subtitleView?.parent != contentFrame) {
                    detachSubtitleView()
                    val textView = SubtitleView(playerView.context)
                    textView.isClickable = false
                    textView.isFocusable = false
                    contentFrame.addView(textView, ViewGroup.LayoutParams(-1, -1))
                    subtitleView = textView
                    applyStyle()
                }
            }
            // No loaded selection, so both overlays are removed.
            null -> {
                detachSubtitleView()
                detachAssView()
            }
        }
    }

    /** Applies video scaling and bottom padding to the ASS overlay inside [contentFrame]. */
    fun applyAssFrame(contentFrame: ViewGroup) {
        val assView = assSubtitleView ?: return
        val playerView = playerView ?: return
        val subtitle = SubtitleAppearance(settings() as PlaybackPreferences)
        val scaleMode = subtitle.display.scaleMode
        val videoSize = videoSize ?: playerView.player?.videoSize
        SubtitleScaling.applyVideoScaling(
            assView,
            scaleMode,
            contentFrame,
            playerView,
            videoSize,
            Logger2.bottomPaddingFraction(0f, subtitle.display.bottomPadding),
        )
    }

    /** Removes the text overlay from its parent. */
    fun detachSubtitleView() {
        val currentSubtitleView = subtitleView
        if (currentSubtitleView != null) {
            (currentSubtitleView.parent as? ViewGroup)?.removeView(currentSubtitleView)
        }
        subtitleView = null
    }

    /** Detaches the ASS overlay; the handler remains owned by [AssTrack]. */
    fun detachAssView() {
        val currentAssView = assSubtitleView
        if (currentAssView != null) {
            (currentAssView.parent as? ViewGroup)?.removeView(currentAssView)
        }
        assSubtitleView = null
    }
}
