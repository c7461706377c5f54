// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.ssa.SsaParser

/** The events of one ASS/SSA track; [initializationData] holds its header when the events come alone. */
class AssTrack(initializationData: List<ByteArray>) {
    private val parser = if (initializationData.isEmpty()) SsaParser() else SsaParser(initializationData)
    private val events = ArrayList<CuesWithTiming>()

    /** Reads events (a whole file, or event lines after the header) from [data]. */
    fun readBuffer(data: ByteArray, offset: Int, length: Int) {
        parser.parse(data, offset, length, SubtitleParser.OutputOptions.allCues()) { cues ->
            synchronized(events) { events.add(cues) }
        }
    }

    /** The cues of every event shown at [timeMs]. */
    fun cuesAt(timeMs: Long): List<Cue> {
        val timeUs = timeMs * 1000
        return synchronized(events) {
            events.filter { it.startTimeUs <= timeUs && (it.durationUs < 0 || timeUs < it.endTimeUs) }.flatMap { it.cues }
        }
    }
}
