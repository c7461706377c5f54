// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass.media.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import io.github.peerless2012.ass.media.AssHandler

/** The view put over the video that shows [assHandler]'s subtitles. */
class AssSubtitleView(context: Context, val assHandler: AssHandler) : FrameLayout(context) {
    init {
        addView(AssSubtitleCanvasView(context, assHandler), ViewGroup.LayoutParams(-1, -1))
    }
}
