package unnamed

/**
 * Reads the Dialogue lines of an ASS/SSA script into cues: the parse of ArrangementSubtitleParser
 * (the merged class's ASS role), in Kotlin. Only lines inside an [Events] section count; a
 * repeated [Events] header keeps reading on, any other bracketed header ends the section.
 */
class AssSubtitleParser {
    fun parse(src: String): List<SubtitleCue> {
        if (src.isBlank()) return emptyList()
        val out = ArrayList<SubtitleCue>()
        var inEvents = false
        var seq = 0
        for (rawLine in src.lines()) {
            val line = rawLine.trim()
            if (line.equals("[Events]", ignoreCase = true)) {
                inEvents = true
                continue
            }
            if (inEvents && line.startsWith("[") && line.endsWith("]")) {
                inEvents = false
                continue
            }
            if (!inEvents || !line.startsWith("Dialogue:", ignoreCase = true)) continue
            // "Dialogue:" is nine characters, so body starts just after the colon. Field 1 is the
            // start time, field 2 the end time and field 9 the text; shorter lines are dropped.
            val parts = line.substring(9).split(",", limit = 10)
            if (parts.size < 10) continue
            // A malformed time throws NumberFormatException and ends the whole parse.
            val startMs = parseTimeMs(parts[1].trim())
            val endMs = parseTimeMs(parts[2].trim())
            // Override tags such as {\b1} go first, then \N and \n become newlines, \h a space.
            val text = parts[9].replace(Regex("\\{[^}]*}"), "")
                .replace("\\N", "\n")
                .replace("\\n", "\n")
                .replace("\\h", " ")
                .trim()
            // A blank cue is dropped before seq advances, so numbering stays consecutive from 1.
            if (text.isBlank()) continue
            seq += 1
            out.add(SubtitleCue(text, startMs, seq, endMs))
        }
        return out
    }

    companion object {
        /** The fourth field counts centiseconds: "1:02:03.45" gives 3723450 ms. */
        @JvmStatic
        fun parseTimeMs(time: String): Long {
            val parts = time.split(":", ".")
            return parts[0].toLong() * 3600000L + parts[1].toLong() * 60000L + parts[2].toLong() * 1000L +
                parts[3].toLong() * 10L
        }
    }
}
