// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass.media.type

/** How a handler shows subtitles: OVERLAY_CANVAS draws them on a view above the video. */
enum class AssRenderType {
    OVERLAY_CANVAS,
}
