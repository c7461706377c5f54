// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass.media

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import io.github.peerless2012.ass.AssRender
import io.github.peerless2012.ass.AssTrack
import io.github.peerless2012.ass.media.render.AssOverlayManager
import io.github.peerless2012.ass.media.type.AssRenderType
import java.util.concurrent.CopyOnWriteArrayList

/** Joins a player, the ASS tracks and the views that show them. */
class AssHandler(
    val renderType: AssRenderType,
    val config: AssHandlerConfig,
) {
    val render: AssRender = b()
    val overlayManager = AssOverlayManager().also { a(it, render) }

    var player: Player? = null
        private set

    @Volatile
    var track: AssTrack? = null
        private set

    /** Current video time in milliseconds. */
    @Volatile
    var videoTime: Long = 0L
        private set
    var videoWidth = 0
        private set
    var videoHeight = 0
        private set

    /** Told whenever what is shown may have changed. */
    val invalidateListeners = CopyOnWriteArrayList<Runnable>()

    private val playerListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            if (videoSize.width > 0 && videoSize.height > 0) setVideoSize(videoSize.width, videoSize.height)
        }
    }

    /** Follows [player]'s video size. */
    fun init(player: Player) {
        this.player?.removeListener(playerListener)
        this.player = player
        player.addListener(playerListener)
    }

    fun addFont(name: String, data: ByteArray) {
        render.addFont(name, data)
    }

    /** A new track for [format], its header taken from the format's initialization data. */
    fun createTrack(format: Format): AssTrack = AssTrack(format.initializationData)

    /** Shows [track] (an [AssTrack] from [createTrack]). */
    fun attachTrack(track: Any) {
        this.track = track as AssTrack
        invalidate()
    }

    fun setVideoTime(time: Long) {
        videoTime = time
        invalidate()
    }

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        invalidate()
    }

    fun setStorageSize(width: Int, height: Int) {
        render.setStorageSize(width, height)
        invalidate()
    }

    fun setFrameSize(width: Int, height: Int) {
        render.setFrameSize(width, height)
        invalidate()
    }

    private fun invalidate() {
        invalidateListeners.forEach { it.run() }
    }

    companion object {
        /** Hands [render] to the overlay manager. */
        @JvmStatic
        fun a(overlayManager: AssOverlayManager, render: AssRender) {
            overlayManager.render = render
        }

        /** Makes the renderer of a handler. */
        @JvmStatic
        fun b(): AssRender = AssRender()
    }
}
