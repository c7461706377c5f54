package unnamed

import android.content.Context
import android.os.Handler
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ForwardingRenderer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RendererConfiguration
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import io.github.peerless2012.ass.media.AssHandler
import okhttp3.OkHttpClient

/**
 * [renderersFactory]'s renderers, with the video renderers reporting the playback position
 * (microseconds into the item) to [onPosition] and, for the ASS pipeline, to [assHandler] (in
 * milliseconds) each time they render. [player] is the player they are built for.
 */
@UnstableApi
class RenderersBundle(
    val assHandler: AssHandler?,
    val renderersFactory: RenderersFactory,
    val player: () -> Player?,
    val onPosition: (Long) -> Unit,
) : RenderersFactory {
    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
    ): Array<Renderer> = renderersFactory.createRenderers(
        eventHandler,
        videoRendererEventListener,
        audioRendererEventListener,
        textRendererOutput,
        metadataRendererOutput,
    ).map { renderer ->
        if (renderer.trackType == C.TRACK_TYPE_VIDEO) PositionReportingRenderer(renderer, assHandler, onPosition) else renderer
    }.toTypedArray()
}

/** A renderer that tells [onPosition] the position of the stream it renders, after each render. */
@UnstableApi
class PositionReportingRenderer(
    renderer: Renderer,
    private val assHandler: AssHandler?,
    private val onPosition: (Long) -> Unit,
) : ForwardingRenderer(renderer) {
    /** Renderer time of the start of the stream being rendered. */
    @Volatile
    private var streamOffsetUs = 0L

    override fun enable(
        configuration: RendererConfiguration,
        formats: Array<out Format>,
        stream: SampleStream,
        positionUs: Long,
        joining: Boolean,
        mayRenderStartOfStream: Boolean,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId,
    ) {
        streamOffsetUs = offsetUs
        super.enable(configuration, formats, stream, positionUs, joining, mayRenderStartOfStream, startPositionUs, offsetUs, mediaPeriodId)
    }

    override fun replaceStream(
        formats: Array<out Format>,
        stream: SampleStream,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId,
    ) {
        streamOffsetUs = offsetUs
        super.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId)
    }

    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        super.render(positionUs, elapsedRealtimeUs)
        val mediaPositionUs = positionUs - streamOffsetUs
        onPosition(mediaPositionUs)
        assHandler?.setVideoTime(mediaPositionUs / 1000L)
    }
}

/** The parts the ASS pipeline builds a player from. */
@UnstableApi
class AssPipeline(
    val assHandler: AssHandler,
    val renderersBundle: RenderersBundle,
    val subtitleParserFactory: SubtitleParser.Factory,
    val extractorsFactory: ExtractorsFactory,
)

/** Track selection of the engine's players: subtitles in the settings' default language first. */
@UnstableApi
fun ExoPlaybackEngine.createTrackSelector(context: Context): TrackSelector {
    val selector = DefaultTrackSelector(context)
    val language = settings.defaultSubtitleLanguage
    if (!language.isNullOrBlank()) {
        selector.setParameters(selector.buildUponParameters().setPreferredTextLanguage(language))
    }
    return selector
}

/** The URI a stream is opened from: the stream's own URL (this build runs no local stream proxy). */
fun ExoPlaybackEngine.getOrCacheProxyUri(url: String): android.net.Uri = android.net.Uri.parse(url)

/** The HTTP client the engine's performance mode streams through (one for all players). */
object PlayerHttp {
    @JvmStatic
    val client: OkHttpClient by lazy { OkHttpClient() }
}
