/*
 * Builds and rebuilds the ExoPlayer that ExoPlaybackEngine plays through, together with its
 * loading, data-source, renderer, subtitle and audio-output setup. createPlayerWithCache and
 * createPlayerWithoutCache each pick a data-source chain and either an ASS subtitle pipeline or
 * plain renderers, then hand everything to createPlayer. createPlayer stores any preload manager
 * in the engine's preloadResources. rebuildPlayer tears the old player down, chooses the builder
 * by localMode and restores the old playlist, position and play state. The remaining helpers map
 * playlist items to MediaItems, choose HTTP headers and the extension renderer mode, and build the
 * audio sink with a stereo downmix.
 */
@file:JvmName("ExoPlayerFactory")

package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.ChannelMixingAudioProcessor
import androidx.media3.common.audio.ChannelMixingMatrix
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.ChannelMappingAudioProcessor
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleParser

import io.github.peerless2012.ass.media.AssHandler
import io.github.peerless2012.ass.media.AssHandlerConfig
import io.github.peerless2012.ass.media.parser.AssSubtitleParserFactory
import io.github.peerless2012.ass.media.type.AssRenderType

private const val LOG_TAG = "Streama"

/**
 * One shared parser factory; the non-ASS cached path gives it to both the extractors and the media
 * source factory, so subtitles inside containers and side-loaded subtitle files go through the
 * same parsers.
 */
internal val subtitleParserFactory: DefaultSubtitleParserFactory = DefaultSubtitleParserFactory()

/**
 * Builds the player either through a DefaultPreloadManager or through a plain ExoPlayer.Builder,
 * from the same track selector factory, load control, renderers, media source factory and engine
 * bandwidth meter. It always overwrites the engine's preloadResources: a new PreloadResources in
 * preload mode, null otherwise. The ASS handler, if any, is bound to the finished player, and
 * loudness gain is applied only when the player already has a real audio session id.
 */
@OptIn(UnstableApi::class)
internal fun ExoPlaybackEngine.createPlayer(
    context: Context,
    trackSelectorFactory: TrackSelector.Factory,
    loadControl: DefaultLoadControl,
    renderersBundle: RenderersBundle,
    mediaSourceFactory: DefaultMediaSourceFactory,
    assHandler: AssHandler?,
    usePreloadManager: Boolean,
): ExoPlayer {
    val player: ExoPlayer
    if (usePreloadManager) {
        // The ranking lambda lets the manager ask the engine, through targetPreloadStatus, how far
        // to preload each ranked item.
        val builder = DefaultPreloadManager.Builder(context, { rankingData -> targetPreloadStatus(rankingData) })
            .setMediaSourceFactory(mediaSourceFactory)
            .setRenderersFactory(renderersBundle)
            .setTrackSelectorFactory(trackSelectorFactory)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
        val preloadManager = builder.build()
        // The manager must not leak if the player cannot be built.
        val newPreloadState = try {
            // The player comes from the same builder as the manager, so both share its components;
            // preloadResources is assigned only after both exist, so a failed build leaves the
            // field untouched.
            PreloadResources(builder.buildExoPlayer(), preloadManager)
        } catch (e: Throwable) {
            preloadManager.release()
            throw e
        }
        preloadResources = newPreloadState
        player = newPreloadState.player
    } else {
        preloadResources = null
        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelectorFactory.createTrackSelector(context))
            .setLoadControl(loadControl)
            .setRenderersFactory(renderersBundle)
            .setMediaSourceFactory(mediaSourceFactory)
            .setBandwidthMeter(bandwidthMeter)
            .build()
    }
    assHandler?.init(player)
    player.audioSessionId.takeIf { it != C.AUDIO_SESSION_ID_UNSET }?.let { ExoPlayerUtils.applyLoudnessGain(this, it) }
    player.setPreloadConfiguration(ExoPlayer.PreloadConfiguration.DEFAULT)
    return player
}

/**
 * Streaming path: a proxy-resolving HTTP chain, optionally wrapped in a disk cache, and always
 * preload-managed. With ASS subtitles on, renderers and parsers come from buildAssPipeline;
 * otherwise the renderers carry the engine's playbackSpeedProcessor and subtitles use the shared
 * native parser factory.
 */
@OptIn(UnstableApi::class)
internal fun ExoPlaybackEngine.createPlayerWithCache(streamaSettings: PlaybackPreferences): ExoPlayer {
    val renderersFactory = TrackSelector.Factory { selectorContext -> createTrackSelector(selectorContext) }
    val loadControl = createLoadControl(streamaSettings)
    val dataSourceFactory = createDataSourceFactory()
    
    val optimizedDataSourceFactory = if (streamaSettings.exoDiskCacheEnabled) {
        // The setting is raised to at least 200 MB and then turned into bytes; for example 500
        // becomes 524,288,000 bytes, and 50 is raised to 200 and becomes 209,715,200.
        val cacheSize = streamaSettings.bufferConfig.maxCacheSizeMb.toLong()
            .coerceIn(200L, Int.MAX_VALUE.toLong())
            .toInt()
            .coerceAtLeast(200)
            .toLong() * 1024 * 1024
        
        // With FLAG_IGNORE_CACHE_ON_ERROR, a read that hits a cache error is served from the
        // upstream source instead of failing playback.
        CacheDataSource.Factory()
            .setCache(cacheManager.offerSimpleCache(cacheSize))
            .setCacheWriteDataSinkFactory(cacheManager.createWriteSinkFactory())
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    } else {
        dataSourceFactory
    }


    if (streamaSettings.exoAssSubtitleEnabled) {
        val assPipeline = buildAssPipeline(streamaSettings, useDiskCache = true)
        val fullMediaSourceFactory = DefaultMediaSourceFactory(context, assPipeline.extractorsFactory)
            .setDataSourceFactory(optimizedDataSourceFactory)
            .setSubtitleParserFactory(assPipeline.subtitleParserFactory)

        return createPlayer(
            context,
            renderersFactory,
            loadControl,
            assPipeline.renderersBundle,
            fullMediaSourceFactory,
            assPipeline.assHandler,
            true,
        )
    }

    val speedRenderersFactory = createRenderersFactory(streamaSettings, playbackSpeedProcessor)
    val wrappedSubtitleParserFactory = subtitleParserFactory

    val extractorsFactory = DefaultExtractorsFactory()
        .setSubtitleParserFactory(wrappedSubtitleParserFactory)

    val nativeMediaSourceFactory = DefaultMediaSourceFactory(context, extractorsFactory)
        .setDataSourceFactory(optimizedDataSourceFactory)
        .setSubtitleParserFactory(wrappedSubtitleParserFactory)

    return createPlayer(
        context,
        renderersFactory,
        loadControl,
        speedRenderersFactory,
        nativeMediaSourceFactory,
        null,
        true,
    )
}

/**
 * Local path: a bare DefaultDataSource with no proxy resolution, no cache and no preload manager.
 * In the non-ASS branch the renderers get no playback speed processor, and the media source
 * factory uses its default extractors.
 */
@OptIn(UnstableApi::class)
internal fun ExoPlaybackEngine.createPlayerWithoutCache(streamaSettings: PlaybackPreferences): ExoPlayer {
    val renderersFactory = TrackSelector.Factory { selectorContext -> createTrackSelector(selectorContext) }
    val loadControl = createLoadControl(streamaSettings)
    val bareMediaSourceFactory = DefaultDataSource.Factory(context)
    
    if (streamaSettings.exoAssSubtitleEnabled) {
        val assPipeline = buildAssPipeline(streamaSettings, useDiskCache = false)
        val fullMediaSourceFactory = DefaultMediaSourceFactory(context, assPipeline.extractorsFactory)
            .setDataSourceFactory(bareMediaSourceFactory)
            .setSubtitleParserFactory(assPipeline.subtitleParserFactory)

        return createPlayer(
            context,
            renderersFactory,
            loadControl,
            assPipeline.renderersBundle,
            fullMediaSourceFactory,
            assPipeline.assHandler,
            false,
        )
    }

    val speedRenderersFactory = createRenderersFactory(streamaSettings, null)
    val mediaSourceFactory = DefaultMediaSourceFactory(context)
        .setDataSourceFactory(bareMediaSourceFactory)

    return createPlayer(
        context,
        renderersFactory,
        loadControl,
        speedRenderersFactory,
        mediaSourceFactory,
        null,
        false,
    )
}

/**
 * Builds the network chain used by the cached path. An HTTP source (OkHttp with the shared client
 * in performance mode, otherwise the default HTTP source) is wrapped by DefaultDataSource so
 * non-HTTP URIs still open, and then by ResolvingDataSource, which rewrites each request URI
 * through getOrCacheProxyUri. preloadCallback observes transfers on both the HTTP and
 * DefaultDataSource layers.
 */
@SuppressLint("UnsafeOptInUsageError")
internal fun ExoPlaybackEngine.createDataSourceFactory(): ResolvingDataSource.Factory {
    val upstreamFactory: DataSource.Factory = if (settings.exoPerformanceModeEnabled) {
        OkHttpDataSource.Factory(PlayerHttp.client).setTransferListener(preloadCallback)
    } else {
        // Cross-protocol redirects let a stream move between http and https during a redirect
        // instead of failing.
        DefaultHttpDataSource.Factory()
            .setTransferListener(preloadCallback)
            .setAllowCrossProtocolRedirects(true)
    }

    return DefaultDataSource.Factory(context, upstreamFactory)
        .setTransferListener(preloadCallback)
        .let { baseFactory ->
            ResolvingDataSource.Factory(
                baseFactory,
                { dataSpec ->
                    val resolvedUri = getOrCacheProxyUri(dataSpec.uri.toString())
                    // When the proxy lookup returns the same URI, the original DataSpec is reused
                    // rather than rebuilt.
                    if (resolvedUri == dataSpec.uri) {
                        dataSpec
                    } else {
                        dataSpec.buildUpon().setUri(resolvedUri).build()
                    }
                },
            )
        }
}

/**
 * The minimum buffer is fixed at 50,000 ms, and the maximum comes from the settings. The third
 * argument, the buffer needed to start playback, is capped at 750 ms, while the fourth, the buffer
 * needed after a rebuffer, is the configured value. For example, playbackBufferMs 2500 gives 750
 * and 2500.
 */
@UnstableApi
internal fun createLoadControl(streamaSettings: PlaybackPreferences): DefaultLoadControl {
    val bufferConfig = streamaSettings.bufferConfig
    val bufferForPlaybackAfterRebuffer = minOf(bufferConfig.playbackBufferMs, 750)
    
    return DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            50_000,
            bufferConfig.maxBufferMs,
            bufferForPlaybackAfterRebuffer,
            bufferConfig.playbackBufferMs,
        )
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()
}

/**
 * Replaces the live player while keeping the playlist, the current index, the position and
 * playWhenReady. Preload work is invalidated and both generation counters change, so work tied to
 * the old player or engine can tell it is stale. Listeners are removed before release, and the old
 * preload manager is released only when it belongs to the old player. The new player is then wired
 * to the view, the subtitle controller and a new media session before the snapshot is restored.
 */
@SuppressLint("UnsafeOptInUsageError")
internal fun ExoPlaybackEngine.rebuildPlayer(releaseCache: Boolean) {
    invalidatePreload(reason = "player-rebuild", drainPendingChange = true)
    
    playbackGeneration++
    pendingPreload = null
    activeRequest = null
    logEvent("exo", "rebuildPlayer preservePosition=true")

    val oldPlayer = player
    resetScrubbing(oldPlayer, force = false)
    val index = oldPlayer.currentMediaItemIndex
    val positionMs = oldPlayer.currentPosition
    val wasPlaying = oldPlayer.playWhenReady
    // The snapshot is taken before the old player is released, because its items cannot be read
    // afterwards.
    val playlistSnapshot = (0 until oldPlayer.mediaItemCount).mapNotNull { itemIndex ->
        if (itemIndex >= 0 && itemIndex < oldPlayer.mediaItemCount) oldPlayer.getMediaItemAt(itemIndex) else null
    }


    playerListener?.let(oldPlayer::removeListener)
    analyticsListener?.let(oldPlayer::removeAnalyticsListener)
    
    val oldPreloadState = preloadResources
    preloadResources = null
    // Release order is callback, then manager, then player; a preload state built for some other
    // player is left alone, and only the old player is released.
    if (oldPreloadState != null && oldPreloadState.player === oldPlayer) {
        oldPreloadState.callback.release()
        oldPreloadState.preloadManager.release()
        oldPreloadState.player.release()
    } else {
        oldPlayer.release()
    }


    // Releasing the cache before createPlayerWithCache means the new player gets its cache through
    // cacheManager.offerSimpleCache after that release.
    if (releaseCache) {
        cacheManager.release()
    }

    // preloadResources was cleared above, and createPlayer sets it again for the new player.
    player = if (localMode) {
        createPlayerWithoutCache(settings)
    } else {
        createPlayerWithCache(settings)
    }
    player.volume = volume
    engineGeneration++
    preloadSession = createPreloadSession()
    PlaybackStateUtils.attachListeners(this, player)

    player.audioSessionId.takeIf { it != C.AUDIO_SESSION_ID_UNSET }?.let { ExoPlayerUtils.applyLoudnessGain(this, it) }
    playerView?.player = player

    SubtitleScaling.attachSubtitleView(this)
    // The old subtitle load job and cues belong to the previous player, so they are dropped before
    // the controller attaches to the new one and redraws.
    controller.loadJob?.cancel()
    controller.loadJob = null
    controller.clearCues()
    controller.attachView()
    controller.updateCues(true)
    controller.onUpdate.invoke()

    // The old session wraps the released player, so it is replaced by one built on the new player.
    mediaSession?.release()
    mediaSession = ExoPlayerUtils.buildMediaSession(this, player)

    if (playlistSnapshot.isNotEmpty()) {
        // The index is clamped into the snapshot; for example, index 5 with three items becomes 2.
        // An empty snapshot leaves the new player without items and unprepared.
        player.setMediaItems(
            playlistSnapshot,
            index.coerceIn(0, playlistSnapshot.size.minus(1).coerceAtLeast(0)),
            positionMs,
        )
        player.prepare()
        player.playWhenReady = wasPlaying
    }

    updateScheduler.requestUpdate()
}

/**
 * Builds everything ASS subtitles need around a single AssHandler that draws on an overlay canvas.
 * It loads into the handler the fonts from the app's subtitle_fonts folder that the settings
 * select, records the handler as previousAssHandler, and builds renderers without a playback speed
 * processor. It also gives the ASS parser factory to the extractors, so subtitle tracks inside
 * containers are parsed by it as well.
 */
@OptIn(UnstableApi::class)
internal fun ExoPlaybackEngine.buildAssPipeline(
    streamaSettings: PlaybackPreferences,
    useDiskCache: Boolean,
): AssPipeline {
    val assHandler = AssHandler(
        AssRenderType.OVERLAY_CANVAS,
        AssHandlerConfig(),
    )
    SubtitleFontFiles.loadBlobEntries(
        context.filesDir.resolve("subtitle_fonts"),
        streamaSettings.subtitleFonts,
    )
        .forEach { font ->
            assHandler.addFont(font.name, font.data)
        }
    previousAssHandler = assHandler

    val extensionRendererMode = getExtensionRendererMode(streamaSettings)
    val renderersFactory = CustomRenderersFactory(streamaSettings, null, context).setExtensionRendererMode(extensionRendererMode)
    val renderersBundle = RenderersBundle(assHandler, renderersFactory, { player }, controller::onPosition)

    val assSubtitleParserFactory = AssSubtitleParserFactory(assHandler)
    val subtitleParserFactory: SubtitleParser.Factory = if (useDiskCache) {
        assSubtitleParserFactory
    } else {
        assSubtitleParserFactory
    }
    val extractorsFactory = DefaultExtractorsFactory().setSubtitleParserFactory(subtitleParserFactory)

    return AssPipeline(
        assHandler = assHandler,
        renderersBundle = renderersBundle,
        subtitleParserFactory = subtitleParserFactory,
        extractorsFactory = extractorsFactory,
    )
}

/**
 * The custom cache key lets the disk cache identify the item by buildCacheKey rather than by its
 * URL. Of the embedded subtitles, only the last one is flagged as default; with three subtitles,
 * index 2 is flagged. No subtitles yields an empty configuration list.
 */
@UnstableApi
internal fun PlaylistItem.toMediaItem(): MediaItem {
    val title = title
    val uri = streamUrl

    return MediaItem.Builder()
        .setMediaId(mediaId)
        .setUri(uri)
        .setCustomCacheKey(buildCacheKey())
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).build())
        .setSubtitleConfigurations(
            embeddedSubtitles(this).mapIndexed { index, subtitle ->
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.uri))
                    .setMimeType(subtitle.mimeType)
                    .setLabel(subtitle.label)
                    .setSelectionFlags(
                        if (index == embeddedSubtitles(this).lastIndex) C.SELECTION_FLAG_DEFAULT else 0,
                    )
                    .build()
            },
        )
        .build()
}

/**
 * Plain renderer bundle with no ASS handler. Clearing previousAssHandler keeps it pointing only at
 * the handler of a pipeline that is still in use.
 */
@UnstableApi
internal fun ExoPlaybackEngine.createRenderersFactory(
    streamaSettings: PlaybackPreferences,
    playbackSpeedProcessor: PlaybackSpeedProcessor?,
): RenderersBundle {
    previousAssHandler = null
    val extensionRendererMode = getExtensionRendererMode(streamaSettings)
    val renderersFactory = CustomRenderersFactory(streamaSettings, playbackSpeedProcessor, context)
        .setExtensionRendererMode(extensionRendererMode)

    return RenderersBundle(
        null,
        renderersFactory,
        { player },
        controller::onPosition,
    )
}

/**
 * In passthrough mode the sink is built from the context so it can use the device's reported audio
 * capabilities, and no processors are added, so playbackSpeedProcessor is ignored. Otherwise the
 * chain is: downmix to stereo, then an optional left-only or right-only remap, then the speed
 * processor last.
 */
@OptIn(UnstableApi::class)
internal fun createAudioSink(
    context: Context,
    channelMode: AudioChannelMode,
    playbackSpeedProcessor: PlaybackSpeedProcessor?,
    passthroughEnabled: Boolean,
): DefaultAudioSink {
    val builder = if (passthroughEnabled) {
        DefaultAudioSink.Builder(context)
    } else {
        DefaultAudioSink.Builder()
    }
    if (!passthroughEnabled) {
        val audioProcessors = ArrayList<AudioProcessor>()
        val channelMixingProcessor = ChannelMixingAudioProcessor()
        // A matrix is registered for every input count from 1 to 12, matching the range
        // stereoDownmixMatrix accepts, so no count in that range reaches its exception.
        for (inputChannelCount in 1 until 13) {
            channelMixingProcessor.putChannelMixingMatrix(
                ChannelMixingMatrix(inputChannelCount, 2, stereoDownmixMatrix(inputChannelCount)),
            )
        }
        audioProcessors.add(channelMixingProcessor)
        // Each map entry names the input channel for one output; LEFT maps [0, 0], so both outputs
        // play the left input. The STEREO branch only keeps the when exhaustive, because this
        // block is skipped for STEREO.
        if (channelMode != AudioChannelMode.STEREO) {
            val channelMappingProcessor = ChannelMappingAudioProcessor()
            try {
                channelMappingProcessor.setChannelMap(
                    when (channelMode) {
                        AudioChannelMode.STEREO -> intArrayOf(0, 1)
                        AudioChannelMode.LEFT -> intArrayOf(0, 0)
                        AudioChannelMode.RIGHT -> intArrayOf(1, 1)
                    },
                )
                audioProcessors.add(channelMappingProcessor)
            } catch (e: Exception) {
                Log.w(LOG_TAG, "ExoPlayerFactory: " + e.message, e)
                AppLogger.log(LogLevel.WARNING, "ExoPlayerFactory", e.message ?: "", e)
            }
        }
        if (playbackSpeedProcessor != null) {
            audioProcessors.add(playbackSpeedProcessor)
        }
        builder.setAudioProcessors(audioProcessors.toTypedArray())
    }
    return builder.setEnableFloatOutput(false).build()
}

// Uses the headers of the item playing this URL, else the headers shared by all items, if there is exactly one set.
internal fun resolveHttpHeaders(streamUrl: String, items: List<PlaylistItem>): Map<String, String> {
    val matchingHeaders = items
        .firstOrNull { it.streamHeaders.isNotEmpty() && it.streamUrl == streamUrl }
        ?.streamHeaders
    if (matchingHeaders != null && matchingHeaders.isNotEmpty()) {
        return matchingHeaders
    }
    val distinctHeaders = items.asSequence()
        .map { it.streamHeaders }
        .filter { it.isNotEmpty() }
        .distinct()
        .toList()
    if (distinctHeaders.size == 1) {
        return distinctHeaders.single()
    }
    return emptyMap()
}

/**
 * localMode always prefers extension renderers, whatever the FFmpeg setting. Otherwise, with the
 * extension disabled the mode is OFF. Software decoding for video or audio gives PREFER, so
 * extension decoders are tried first. Hardware for both gives OFF. Any other mix gives ON, where
 * extension decoders are used only after the platform ones. For example, video SOFTWARE with audio
 * HARDWARE gives PREFER.
 */
internal fun ExoPlaybackEngine.getExtensionRendererMode(streamaSettings: PlaybackPreferences): Int {
    if (localMode) {
        return DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
    }
    if (!streamaSettings.exoFfmpegExtensionEnabled) {
        return DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
    }

    val decoderPreferences = streamaSettings.decoderPreferences
    val usesFfmpegAcceleratedDecoder =
        decoderPreferences.videoDecoder == DecoderMode.SOFTWARE ||
            decoderPreferences.audioDecoder == DecoderMode.SOFTWARE
    val usesHardwareDecoderSettings =
        decoderPreferences.videoDecoder == DecoderMode.HARDWARE &&
            decoderPreferences.audioDecoder == DecoderMode.HARDWARE

    return when {
        usesFfmpegAcceleratedDecoder -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        usesHardwareDecoderSettings -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
        else -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
    }
}

// Row-major input-to-stereo coefficients; channels past the eighth alternate between left and right.
internal fun stereoDownmixMatrix(inputChannelCount: Int): FloatArray {
    // Each input channel is a row of two weights, left then right; for 3 channels, the third row
    // gives 0.7071 to both outputs.
    return when (inputChannelCount) {
        1 -> floatArrayOf(0.7071f, 0.7071f)
        2 -> floatArrayOf(1.0f, 0.0f, 0.0f, 1.0f)
        3 -> floatArrayOf(1.0f, 0.0f, 0.0f, 1.0f, 0.7071f, 0.7071f)
        4 -> floatArrayOf(1.0f, 0.0f, 0.0f, 1.0f, 0.7071f, 0.0f, 0.0f, 0.7071f)
        5 -> floatArrayOf(1.0f, 0.0f, 0.0f, 1.0f, 0.7071f, 0.7071f, 0.7071f, 0.0f, 0.0f, 0.7071f)
        6 -> floatArrayOf(
            1.0f, 0.0f, 0.0f, 1.0f, 0.7071f, 0.7071f, 0.5f, 0.5f, 0.7071f, 0.0f, 0.0f, 0.7071f,
        )
        7 -> floatArrayOf(
            1.0f, 0.0f, 0.0f, 1.0f, 0.7071f, 0.7071f, 0.5f, 0.5f, 0.7071f, 0.0f, 0.0f, 0.7071f,
            0.7071f, 0.7071f,
        )
        8 -> floatArrayOf(
            1.0f, 0.0f, 0.0f, 1.0f, 0.7071f, 0.7071f, 0.5f, 0.5f, 0.7071f, 0.0f, 0.0f, 0.7071f,
            0.7071f, 0.0f, 0.0f, 0.7071f,
        )
        in 9 until 13 -> {
            // For 9 to 12 channels, the 8-channel rows are copied in, and each extra row puts
            // 0.7071 on one side: channel 8 sets index 16 (left), 9 sets 19 (right), 10 sets 20
            // (left), 11 sets 23 (right).
            val coefficients = FloatArray(inputChannelCount * 2)
            stereoDownmixMatrix(8).copyInto(coefficients)
            for (channel in 8 until inputChannelCount) {
                coefficients[channel * 2 + (channel - 8) % 2] = 0.7071f
            }
            coefficients
        }
        else -> throw IllegalArgumentException(
            "Stereo downmix for " + inputChannelCount + " channels is not supported.",
        )
    }
}
