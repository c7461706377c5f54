// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass.media.parser

/** Parser of the ASS events a Matroska stream carries one per sample. */
class AssSegmentSubtitleParser {
    companion object {
        /** Step run for each parsed segment; the stand-in keeps nothing from it. */
        @JvmStatic
        fun a(scope: Any?): Any = Unit
    }
}
