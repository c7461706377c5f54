// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass.media.render

import io.github.peerless2012.ass.AssRender

/** Keeps the renderer an overlay draws with. */
class AssOverlayManager {
    @Volatile
    var render: AssRender? = null
}
