// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass.media.parser

import androidx.media3.common.Format
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleParser
import io.github.peerless2012.ass.media.AssHandler

/**
 * Parsers for the subtitles of a stream. ASS/SSA (text/x-ssa) and the other text formats go to
 * media3's own parsers, so their cues reach the player's text output.
 */
class AssSubtitleParserFactory(val assHandler: AssHandler) : SubtitleParser.Factory {
    private val defaultFactory = DefaultSubtitleParserFactory()

    override fun supportsFormat(format: Format): Boolean = defaultFactory.supportsFormat(format)

    override fun getCueReplacementBehavior(format: Format): Int = defaultFactory.getCueReplacementBehavior(format)

    override fun create(format: Format): SubtitleParser = defaultFactory.create(format)
}
